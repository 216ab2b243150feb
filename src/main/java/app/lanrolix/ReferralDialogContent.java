/*
 * Renders the referral dialog body each time the Compose runtime calls it with a Composer and
 * flags. The body is a padded column holding a circular close button, a row with a count badge and
 * reward title, a divider and heading, and a subtitle filled with the referral multiplier. Below
 * these sit a row with the selectable code and a share button, and a hint animated in while the
 * code is empty. Every layout node is opened with startReusableNode, configured through the four
 * ComposeUiNode setters, filled and closed by endNode, so start and end calls must stay paired in
 * this nesting. Click handlers live in remembered slots and are rebuilt only when their inputs
 * change.
 */
package app.lanrolix;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import app.error.ScoreData;

import dimens.DimensionUtils;

import androidx.compose.material.ButtonDefaults;

import androidx.compose.material.ButtonColors;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.animation.AnimatedVisibilityKt;

import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.CompositionLocalMap;

import com.quatalin.authentication.ui.theme.ExtensionKtKt;

import app.prayer.PrimaryColor;
import androidx.compose.ui.graphics.Brush;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function3;

import java.util.List;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;


import com.quatalin.R;
import com.quatalin.referralLink.ShareCodeAction;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material.ButtonKt;
import app.compose.ComposeJava;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;

public final class ReferralDialogContent implements Function2 {
    // Icons.Filled.Close, built once (R8 had inlined the icon's lazy builder below).
    private static ImageVector closeIcon;

    /**
     * Invoked by the close button and also handed to ShareCodeAction, so both remembered actions
     * depend on it.
     */
    public final Function0<Unit> $onClose;
    /**
     * Referral count shown in the badge, computed by ReferralDialog from the score data, or 0 when
     * the state has none.
     */
    public final int $referralCount;
    /**
     * Holds a LanroLixUiState whose data supplies the referral multiplier, read fresh on every
     * render.
     */
    public final State $referralState;
    public final ReferralViewModel $viewModel;
    /**
     * Referral code text. It feeds the selectable code, the share action, the button label and the
     * empty-code check that drives the hint.
     */
    public final State<String> referralCode$delegate;

    /**
     * Argument order matches the call in ReferralDialog: onClose, count, UI state, view model,
     * then the code state.
     */
    public ReferralDialogContent(Function0 function0, int i, State mutableState, ReferralViewModel referralViewModel, State mutableState2) {
        this.$onClose = function0;
        this.$referralCount = i;
        this.$referralState = mutableState;
        this.$viewModel = referralViewModel;
        this.referralCode$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer a_2Var = (Composer) obj;
        // Only the two low bits of the flags are tested. For example, flags 6 give 6 & 3 = 2, and
        // if a_2Var.getSkipping() also holds, D() runs and no child is built.
        if ((((Number) obj2).intValue() & 3) == 2 && a_2Var.getSkipping()) {
            a_2Var.skipToGroupEnd();
        } else {
            // The background is applied before the padding, so the surface colour also fills the
            // 12 scaled dp padding band around the content.
            long surface = ExtensionKtKt.currentColors(a_2Var, 0).getSurfaceColor();
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier.Companion a_2Var2 = Modifier.Companion;
            Modifier f10 = ComposeJava.padding(ComposeJava.background(a_2Var2, surface, rectangle), DimensionUtils.scaledDp(a_2Var, 12));
            // The same top arrangement is reused later for the inner column inside the badge.
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy a10 = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), a_2Var, 0);
            // The key hash, the composition locals and the materialized modifier are gathered
            // before the node opens, because the setters below write them into it.
            int hashCode = a_2Var.getCompoundKeyHash();
            CompositionLocalMap m = a_2Var.getCurrentCompositionLocalMap();
            Modifier c = ComposedModifierKt.materializeModifier(a_2Var, f10);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // invalidApplier raises an error, so building stops here when no applier is attached.
            // The throw after it is reached only if that call returns.
            if (a_2Var.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On the first composition getInserting is true and a new node is created from the
            // ComposeUiNode constructor. On later passes the existing node is reused.
            a_2Var.startReusableNode();
            if (a_2Var.getInserting()) {
                a_2Var.createNode(function0);
            } else {
                a_2Var.useNode();
            }
            // The four setter functions are fetched once here and reused for every node opened
            // further down.
            Function2<ComposeUiNode, MeasurePolicy, Unit> function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(a_2Var, a10, function2);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(a_2Var, m, function22);
            Function2<ComposeUiNode, Integer, Unit> function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when the stored value differs, which skips
            // a redundant write on stable recompositions.
            if (a_2Var.getInserting() || !Intrinsics.areEqual(a_2Var.rememberedValue(), hashCode)) {
                ComposeJava.set(a_2Var, hashCode, function23);
            }
            Function2<ComposeUiNode, Modifier, Unit> function24 = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(a_2Var, c, function24);
            // The fixed group key scopes the remembered close action, so its slot position stays
            // stable across recompositions.
            a_2Var.startReplaceGroup(871714029);
            Function0<Unit> function02 = this.$onClose;
            boolean L = a_2Var.changed(function02);
            Object u = a_2Var.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // On the first pass rememberedValue returns the Empty sentinel, so a wrapper is built
            // and stored. After that it is rebuilt only when onClose is a different instance.
            if (L || u == empty) {
                u = new ActionWrapper(function02);
                a_2Var.updateRememberedValue(u);
            }
            Function0 closeAction = (Function0) u;
            a_2Var.endReplaceGroup();
            // Modifier order matters here. The clickable is applied before the 20 scaled dp size,
            // so the tap area matches the circle. The End alignment pushes the button to the right
            // edge of the outer column.
            Modifier k_2 = ComposeJava.size(ComposeJava.clickable(a_2Var2, closeAction), DimensionUtils.scaledDp(a_2Var, 20)).then(new HorizontalAlignElement(Alignment.Companion.getEnd()));
            long m2 = ComposeJava.lightGray();
            // This circle shape is reused for the badge border and fill further down.
            RoundedCornerShape cornerShape = RoundedCornerShapeKt.getCircleShape();
            Modifier b2 = ComposeJava.background(k_2, m2, cornerShape);
            // A top-start Box wraps the icon, which leaves 2 scaled dp of padding inside the
            // circle.
            MeasurePolicy e = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode2 = a_2Var.getCompoundKeyHash();
            CompositionLocalMap m3 = a_2Var.getCurrentCompositionLocalMap();
            Modifier c2 = ComposedModifierKt.materializeModifier(a_2Var, b2);
            if (a_2Var.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            a_2Var.startReusableNode();
            if (a_2Var.getInserting()) {
                a_2Var.createNode(function0);
            } else {
                a_2Var.useNode();
            }
            ComposeJava.set(a_2Var, e, function2);
            ComposeJava.set(a_2Var, m3, function22);
            if (a_2Var.getInserting() || !Intrinsics.areEqual(a_2Var.rememberedValue(), hashCode2)) {
                ComposeJava.set(a_2Var, hashCode2, function23);
            }
            ComposeJava.set(a_2Var, c2, function24);
            Modifier f11 = ComposeJava.padding(a_2Var2, DimensionUtils.scaledDp(a_2Var, 2));
            // The close icon vector is built once and cached
            ImageVector a12 = closeIcon;
            // On the first render the static field is null, so the vector is built and stored.
            // Later renders and other instances reuse the stored vector.
            if (a12 == null) {
                // The path coordinates below stay between 5 and 19, inside the 24-unit square
                // given to the builder.
                ImageVector.Builder builder = ComposeJava.imageVectorBuilder("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F);
                List emptyPath = VectorKt.getEmptyPath();
                Brush brush = ComposeJava.SolidColor(ComposeJava.black());
                PathBuilder path = new PathBuilder();
                // The twelve points trace an X outline. For example, the path runs from (19, 6.41)
                // to (17.59, 5), then into the centre notch at (12, 10.59), and close() returns to
                // the start.
                path.moveTo(19.0F, 6.41F);
                path.lineTo(17.59F, 5.0F);
                path.lineTo(12.0F, 10.59F);
                path.lineTo(6.41F, 5.0F);
                path.lineTo(5.0F, 6.41F);
                path.lineTo(10.59F, 12.0F);
                path.lineTo(5.0F, 17.59F);
                path.lineTo(6.41F, 19.0F);
                path.lineTo(12.0F, 13.41F);
                path.lineTo(17.59F, 19.0F);
                path.lineTo(19.0F, 17.59F);
                path.lineTo(13.41F, 12.0F);
                path.close();
                ComposeJava.addPath(builder, path.getNodes(), brush);
                a12 = builder.build();
                closeIcon = a12;
            }
            // The content description comes from a string resource. The tint is fixed to black
            // whatever the theme.
            ComposeJava.Icon(a12, StringResources_androidKt.stringResource(R.string.cda_1777997224629164, a_2Var, 0), f11, ComposeJava.black(), a_2Var, 3072, 0);
            // Closes only the close-button Box. The outer column stays open for the following
            // children.
            a_2Var.endNode();
            // A full-width row, start-arranged and vertically centred, holds the badge and the
            // reward-details title.
            Modifier fillWidth = SizeKt.fillMaxWidth(a_2Var2, 1.0F);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy a13 = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, a_2Var, 48);
            int hashCode3 = a_2Var.getCompoundKeyHash();
            CompositionLocalMap m4 = a_2Var.getCurrentCompositionLocalMap();
            Modifier c3 = ComposedModifierKt.materializeModifier(a_2Var, fillWidth);
            if (a_2Var.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            a_2Var.startReusableNode();
            if (a_2Var.getInserting()) {
                a_2Var.createNode(function0);
            } else {
                a_2Var.useNode();
            }
            ComposeJava.set(a_2Var, a13, function2);
            ComposeJava.set(a_2Var, m4, function22);
            if (a_2Var.getInserting() || !Intrinsics.areEqual(a_2Var.rememberedValue(), hashCode3)) {
                ComposeJava.set(a_2Var, hashCode3, function23);
            }
            ComposeJava.set(a_2Var, c3, function24);
            // The size is applied first, so the 2 scaled dp neutral border and the surface fill
            // both follow an 80 scaled dp circle.
            Modifier g2 = ComposeJava.background(ComposeJava.border(ComposeJava.size(a_2Var2, DimensionUtils.scaledDp(a_2Var, 80)), DimensionUtils.scaledDp(a_2Var, 2), ExtensionKtKt.currentColors(a_2Var, 0).getNeutralColor(), cornerShape), ExtensionKtKt.currentColors(a_2Var, 0).getSurfaceColor(), cornerShape);
            MeasurePolicy e2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int hashCode4 = a_2Var.getCompoundKeyHash();
            CompositionLocalMap m5 = a_2Var.getCurrentCompositionLocalMap();
            Modifier c4 = ComposedModifierKt.materializeModifier(a_2Var, g2);
            if (a_2Var.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            a_2Var.startReusableNode();
            if (a_2Var.getInserting()) {
                a_2Var.createNode(function0);
            } else {
                a_2Var.useNode();
            }
            ComposeJava.set(a_2Var, e2, function2);
            ComposeJava.set(a_2Var, m5, function22);
            if (a_2Var.getInserting() || !Intrinsics.areEqual(a_2Var.rememberedValue(), hashCode4)) {
                ComposeJava.set(a_2Var, hashCode4, function23);
            }
            ComposeJava.set(a_2Var, c4, function24);
            // Top padding of 10 scaled dp only, which pushes the count and label down inside the
            // circle.
            Modifier j = ComposeJava.padding(a_2Var2, 0.0F, DimensionUtils.scaledDp(a_2Var, 10), 0.0F, 0.0F);
            MeasurePolicy a14 = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getCenterHorizontally(), a_2Var, 48);
            int hashCode5 = a_2Var.getCompoundKeyHash();
            CompositionLocalMap m6 = a_2Var.getCurrentCompositionLocalMap();
            Modifier c5 = ComposedModifierKt.materializeModifier(a_2Var, j);
            if (a_2Var.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            a_2Var.startReusableNode();
            if (a_2Var.getInserting()) {
                a_2Var.createNode(function0);
            } else {
                a_2Var.useNode();
            }
            ComposeJava.set(a_2Var, a14, function2);
            ComposeJava.set(a_2Var, m6, function22);
            if (a_2Var.getInserting() || !Intrinsics.areEqual(a_2Var.rememberedValue(), hashCode5)) {
                ComposeJava.set(a_2Var, hashCode5, function23);
            }
            ComposeJava.set(a_2Var, c5, function24);
            // The count is shown as plain decimal text; for example, 3 becomes "3".
            String countText = String.valueOf(this.$referralCount);
            // The count uses 19 scaled sp in bold, with 5 scaled dp of top padding. The label
            // under it uses 14 scaled sp.
            long countSize = DimensionUtils.scaledSp(19, a_2Var, 6);
            Modifier countPadding = ComposeJava.padding(a_2Var2, 0.0F, DimensionUtils.scaledDp(a_2Var, 5), 0.0F, 0.0F);
            FontWeight bold = FontWeight.Companion.getBold();
            ComposeJava.Text(countText, countPadding, 0L, countSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, a_2Var, 196608, 0, 131028);
            ComposeJava.Text(StringResources_androidKt.stringResource(R.string.rcl_dialog_bke, a_2Var, 0), null, 0L, DimensionUtils.scaledSp(14, a_2Var, 6), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, a_2Var, 0, 0, 131062);
            // The first endNode closes the inner column and the second closes the badge Box, in
            // reverse order of opening.
            a_2Var.endNode();
            a_2Var.endNode();
            // A 15 scaled dp horizontal gap separates the badge from the reward title.
            SpacerKt.Spacer(ComposeJava.width(a_2Var2, DimensionUtils.scaledDp(a_2Var, 15)), a_2Var, 0);
            ComposeJava.Text(StringResources_androidKt.stringResource(R.string.rcl_title_reward_details, a_2Var, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, a_2Var, 0, 0, 131070);
            // Closes the badge row, so the next children fall back into the outer column.
            a_2Var.endNode();
            SpacerKt.Spacer(ComposeJava.height(a_2Var2, DimensionUtils.scaledDp(a_2Var, 6)), a_2Var, 0);
            ComposeJava.Divider(ComposeJava.padding(a_2Var2, 0.0F, DimensionUtils.scaledDp(a_2Var, 16)), 0L, 0.0F, 0.0F, a_2Var, 0, 14);
            // The heading uses a copy of the theme's h6 style with the bold weight set.
            ComposeJava.Text(StringResources_androidKt.stringResource(R.string.hp, a_2Var, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeJava.copy(MaterialTheme.INSTANCE.getTypography(a_2Var, MaterialTheme.$stable).getH6(), 0L, 0L, bold, null, 16777211), a_2Var, 0, 0, 65534);
            SpacerKt.Spacer(ComposeJava.height(a_2Var2, DimensionUtils.scaledDp(a_2Var, 5)), a_2Var, 0);
            // When the state has no data the multiplier falls back to 0. The value fills the
            // single format argument of the subtitle, so a multiplier of 2 is inserted as 2.
            ScoreData scoreData = ((LanroLixUiState) this.$referralState.getValue()).data;
            Object[] formatArgs = {scoreData != null ? scoreData.getReferralMultiplier() : 0};
            ComposeJava.Text(StringResources_androidKt.stringResource(R.string.rcl_subtitle_claimed, Arrays.copyOf(formatArgs, 1), a_2Var, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, a_2Var, 0, 0, 131070);
            SpacerKt.Spacer(ComposeJava.height(a_2Var2, DimensionUtils.scaledDp(a_2Var, 16)), a_2Var, 0);
            // The code row spans the full width. It has a background-colour fill with 8 scaled dp
            // rounded corners, then 8 and 4 scaled dp of inner padding.
            Modifier g3 = ComposeJava.padding(ComposeJava.background(SizeKt.fillMaxWidth(a_2Var2, 1.0F), ExtensionKtKt.currentColors(a_2Var, 0).getBackgroundColor(), ComposeJava.RoundedCornerShape(DimensionUtils.scaledDp(a_2Var, 8))), DimensionUtils.scaledDp(a_2Var, 8), DimensionUtils.scaledDp(a_2Var, 4));
            // SpaceBetween places the code area and the share button at opposite ends of the row.
            MeasurePolicy e3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, a_2Var, 54);
            int hashCode6 = a_2Var.getCompoundKeyHash();
            CompositionLocalMap m7 = a_2Var.getCurrentCompositionLocalMap();
            Modifier c6 = ComposedModifierKt.materializeModifier(a_2Var, g3);
            if (a_2Var.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            a_2Var.startReusableNode();
            if (a_2Var.getInserting()) {
                a_2Var.createNode(function0);
            } else {
                a_2Var.useNode();
            }
            ComposeJava.set(a_2Var, e3, function2);
            ComposeJava.set(a_2Var, m7, function22);
            if (a_2Var.getInserting() || !Intrinsics.areEqual(a_2Var.rememberedValue(), hashCode6)) {
                ComposeJava.set(a_2Var, hashCode6, function23);
            }
            ComposeJava.set(a_2Var, c6, function24);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            State<String> referralCode = this.referralCode$delegate;
            // The code area takes weight 0.6 and the button weight 0.4 of the width left after the
            // 8 dp spacer. For example, 308 dp minus 8 leaves 300, split into 180 and 120. Long
            // codes scroll horizontally, and SelectionContainer lets the text be selected.
            SelectionContainerKt.SelectionContainer(ComposeJava.padding(ScrollKt.horizontalScroll(rowScope.weight(a_2Var2, 0.6F, true), ScrollKt.rememberScrollState(0, a_2Var, 0, 1), true, null, false), DimensionUtils.scaledDp(a_2Var, 8), 0.0F, 0.0F, 0.0F), (Function2) ComposableLambdaKt.rememberComposableLambda(-179911699, true, new PlaceholderText(referralCode), a_2Var, 54), a_2Var, 48, 0);
            SpacerKt.Spacer(ComposeJava.width(a_2Var2, DimensionUtils.scaledDp(a_2Var, 8)), a_2Var, 0);
            Modifier weight = rowScope.weight(a_2Var2, 0.4F, true);
            ButtonDefaults buttonElevation = ButtonDefaults.INSTANCE;
            // The button uses the accent colour as background with white content.
            ButtonColors b3 = ComposeJava.buttonColors(PrimaryColor.accent, ComposeJava.white(), 0L, 0L, a_2Var, 54, 12);
            RoundedCornerShape rounded = ComposeJava.RoundedCornerShape(DimensionUtils.scaledDp(a_2Var, 8));
            a_2Var.startReplaceGroup(633190512);
            ReferralViewModel referralViewModel = this.$viewModel;
            // Bitwise | is used rather than ||, so all three changed checks run and record their
            // values on every pass. A short-circuit would shift the slots.
            boolean x = a_2Var.changedInstance(referralViewModel) | a_2Var.changed(referralCode) | a_2Var.changed(function02);
            Object u2 = a_2Var.rememberedValue();
            // The share action is rebuilt when the view model instance, the code state or onClose
            // changes, or when nothing is stored yet.
            if (x || u2 == empty) {
                u2 = new ShareCodeAction(referralViewModel, function02, referralCode);
                a_2Var.updateRememberedValue(u2);
            }
            Function0 shareAction = (Function0) u2;
            a_2Var.endReplaceGroup();
            // The button label is built by ButtonLabelContent from the view model and the code
            // state.
            ButtonKt.Button(shareAction, weight, false, null, null, rounded, null, b3, null, (Function3) ComposableLambdaKt.rememberComposableLambda(658686208, true, new ButtonLabelContent(referralViewModel, referralCode), a_2Var, 54), a_2Var, 805306368, 348);
            // Closes the code row. Only the outer column remains open.
            a_2Var.endNode();
            SpacerKt.Spacer(ComposeJava.height(a_2Var2, DimensionUtils.scaledDp(a_2Var, 5)), a_2Var, 0);
            // The hint shows only while the code is the empty string; any non-empty code hides it.
            boolean codeEmpty = referralCode.getValue().length() == 0;
            ComposableLambdaImpl hintContent = AnimatedLabelLambdas.animatedTextLambda;
            // Runs in column scope, so the hint animates in and out as the last child of the outer
            // column.
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, codeEmpty, null, null, null, null, (Function3) hintContent, a_2Var, 1572870, 30);
            // The final endNode closes the outer column, matching the first startReusableNode.
            a_2Var.endNode();
        }
        return Unit.INSTANCE;
    }
}
