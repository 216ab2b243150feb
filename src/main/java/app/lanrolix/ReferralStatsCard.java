/*
 * Composable body of the referral stats card: a column holding a padded header row, then a points
 * row and a referrals row. The header shows a circular gradient badge with a logo, then an inner
 * row with the bonus amount and a caption. While isActive is true, a shimmer placeholder stands
 * where the amount goes, and the amount appears through AnimatedVisibility once isActive is false.
 * Each layout node is emitted by hand in the same sequence: build its measure policy, read key
 * hash and locals, materialize the modifier, create or reuse the node, set its properties, emit
 * children, then call endNode.
 */
package app.lanrolix;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.prayer.PrimaryColor;
import com.quatalin.R;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.BackgroundKt;
import app.compose.ComposeJava;
import app.compose.GraphicsJava;

/**
 * All four values are fixed at construction; every invocation reads them to choose placeholders
 * and text.
 */
public final class ReferralStatsCard implements Function2 {
    /**
     * While true, a shimmer replaces the amount, and both PointsRow calls receive true as their
     * first argument.
     */
    public final boolean isActive;
    /**
     * Zero shows as "-" in the points row.
     */
    public final long points;
    /**
     * Zero shows as "-" in the referrals row.
     */
    public final long referrals;
    /**
     * Shown by AnimatedAmountText ("--" when zero); zero also makes the caption an empty string.
     */
    public final long bonus;

    public ReferralStatsCard(boolean isActive, long points, long referrals, long bonus) {
        this.isActive = isActive;
        this.points = points;
        this.referrals = referrals;
        this.bonus = bonus;
    }

    @Override
    public final Object invoke(Object value, Object bitmask) {
        Composer composer = (Composer) value;
        int flags = ((Number) bitmask).intValue();
        // The body runs unless the low two bits are exactly 2 and the composer is skipping. For
        // example, flags 2 while skipping goes to skipToGroupEnd, and flags 0, 1 or 3 always
        // compose.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            // Outer column: header row, then the points and referrals rows
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // Key hash and locals are captured before startReusableNode, while the composer is
            // still at this node's position in the parent.
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, companion);
            // One factory serves all four nodes below: column, header row, box and inner row.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // throw null raises NullPointerException if ComposablesKt.invalidApplier() returns; the same guard
            // precedes every node below.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Nodes open in the order column, header row, box, inner row and close in the order
            // box, inner row, header row, column; every startReusableNode needs its endNode in
            // that nesting.
            composer.startReusableNode();
            // On first composition at this position a new node is created; otherwise the existing
            // node is reused and only changed properties are written.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, columnMeasurePolicy, setPolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, currentCompositionLocalMap, setLocals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which saves a redundant write on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposeJava.set(composer, currentCompositeKeyHash, setKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, materialize, setModifier);
            // Header row modifier: full width, padded by 16 scaled dp and by the 10 scaled dp held
            // in verticalPadding.
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            float verticalPadding = dimens.DimensionUtils.scaledDp(composer, 10);
            Modifier padding = ComposeJava.padding(fillMaxWidth, dimens.DimensionUtils.scaledDp(composer, 16), verticalPadding);
            Arrangement.Horizontal horizontal = Arrangement.INSTANCE.getStart();
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            // Header row: gradient logo box and the bonus amount
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontal, vertical, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padding);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, rowPolicy, setPolicy);
            ComposeJava.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                ComposeJava.set(composer, rowKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, rowModifier, setModifier);
            // A 75 scaled dp square becomes a circle through CircleShape, filled with a two-stop
            // linear gradient from PrimaryColor.
            Modifier size = ComposeJava.size(companion, dimens.DimensionUtils.scaledDp(composer, 75));
            long[] gradientColors = new long[2];
            long GradientStart = PrimaryColor.GradientStart;
            gradientColors[0] = GradientStart;
            long GradientEnd = PrimaryColor.GradientEnd;
            gradientColors[1] = GradientEnd;
            Modifier background = BackgroundKt.background(size, GraphicsJava.linearGradient(gradientColors), RoundedCornerShapeKt.getCircleShape(), 1.0f);
            // Set to true further down only when points is zero; the header emission does not use
            // it.
            boolean noPoints = false;
            // The box centres its only child, so the 35 scaled dp image sits in the middle of the
            // 75 scaled dp badge.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, background);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, boxPolicy, setPolicy);
            ComposeJava.set(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                ComposeJava.set(composer, boxKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, boxModifier, setModifier);
            // ContentScale.Fit scales the drawable to fit the 35 scaled dp square without
            // cropping.
            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.bg_referral, composer, 0), null, ComposeJava.size(companion, dimens.DimensionUtils.scaledDp(composer, 35)), null, ContentScale.Companion.getFit(), 0.0f, null, composer, 24624, 104);
            // Closes the box, so the spacer and inner row that follow are siblings of the badge
            // inside the header row.
            composer.endNode();
            SpacerKt.Spacer(ComposeJava.width(companion, dimens.DimensionUtils.scaledDp(composer, 10)), composer, 0);
            MeasurePolicy innerRowPolicy = RowKt.rowMeasurePolicy(horizontal, vertical, composer, 48);
            int innerRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerRowModifier = ComposedModifierKt.materializeModifier(composer, companion);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, innerRowPolicy, setPolicy);
            ComposeJava.set(composer, innerRowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(innerRowKeyHash))) {
                ComposeJava.set(composer, innerRowKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, innerRowModifier, setModifier);
            // The conditional shimmer sits in its own replace group with a key distinct from the
            // caption group. Showing or hiding it therefore does not shift the slots of later
            // calls.
            composer.startReplaceGroup(1519180832);
            if (isActive) {
                // A 100 by 15 scaled dp shimmer holds the amount's place while isActive is true.
                ReferralComposables.Shimmer(ComposeJava.height(ComposeJava.width(companion, dimens.DimensionUtils.scaledDp(composer, 100)), dimens.DimensionUtils.scaledDp(composer, 15)), composer, 0);
            }
            composer.endReplaceGroup();
            // Visibility is the inverse of the shimmer condition. The lambda is remembered under a
            // fixed key and receives a new AnimatedAmountText(bonus) on each composition, so a
            // changed bonus is picked up.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(!isActive, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-210118686, true, new AnimatedAmountText(bonus), composer, 54), composer, 1572870, 30);
            SpacerKt.Spacer(ComposeJava.width(companion, dimens.DimensionUtils.scaledDp(composer, 5)), composer, 0);
            composer.startReplaceGroup(1519211277);
            // stringResource is called only when bonus is nonzero, and the replace group keeps
            // that conditional call from disturbing later slots. For example, bonus 0 gives "" and
            // bonus 500 gives the resource string.
            String text = bonus == 0 ? "" : StringResources_androidKt.stringResource(R.string.audios_download_key_referral_card_upto, composer, 0);
            composer.endReplaceGroup();
            long fontSize = dimens.DimensionUtils.scaledSp(14, composer, 6);
            long textColor = ComposeJava.white();
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Of the four padding values only the second, 5 scaled dp, is nonzero.
            Modifier topPadding = ComposeJava.padding(emptyModifier, 0.0f, dimens.DimensionUtils.scaledDp(composer, 5), 0.0f, 0.0f);
            ComposeJava.Text(text, topPadding, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131056);
            // The first endNode closes the inner row and the second closes the header row, so the
            // rows that follow are direct children of the column.
            composer.endNode();
            composer.endNode();
            String pointsLabel = StringResources_androidKt.stringResource(R.string.audios_downloading_key_points, composer, 0);
            long pointsValue = points;
            // For example, points 0 sets noPoints and shows "-", while 42 shows "42".
            if (pointsValue == 0) {
                noPoints = true;
            }
            ReferralComposables.PointsRow(isActive, pointsLabel, noPoints ? "-" : String.valueOf(pointsValue), composer, 0);
            SpacerKt.Spacer(ComposeJava.height(emptyModifier, dimens.DimensionUtils.scaledDp(composer, 5)), composer, 0);
            String referralsLabel = StringResources_androidKt.stringResource(R.string.audios_download_key_referrals, composer, 0);
            long referralsValue = referrals;
            // Same zero rule as points, checked inline: 0 gives "-" and 7 gives "7".
            ReferralComposables.PointsRow(isActive, referralsLabel, referralsValue == 0 ? "-" : String.valueOf(referralsValue), composer, 0);
            SpacerKt.Spacer(ComposeJava.height(emptyModifier, dimens.DimensionUtils.scaledDp(composer, 10)), composer, 0);
            // Closes the outer column opened first.
            composer.endNode();
            return Unit.INSTANCE;
        }
        // Reached only when skipping is allowed; the composer reuses the previous output of this
        // group.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
