/*
 * Composes a winners list. WinnersSection draws a full-width rounded card whose body is
 * WinnersListContent, and that body calls WinnerCard once per winner. WinnerCard lays out a row
 * holding an avatar, a weighted name-and-city column and a watch-video button, whose remembered
 * click handler is built from the callback and the winner. EmptyState fills the screen with a
 * surface whose content is UmrahWinnersScreen. Each function opens a restart group, either skips
 * or emits, and then registers a restart object holding the same arguments so its group can
 * recompose on its own.
 */
package app.lanrolix;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.prayer.PrimaryColor;
import com.quatalin.authentication.ui.theme.ExtensionKtKt;

import com.quatalin.core.models.Winner;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;
import app.compose.ComposeJava;
import app.compose.CoilJava;
import app.compose.MaterialJava;

public final class WinnersComposables {
    public static final void EmptyState(ReferralViewModel viewModel, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1136598772);
        // changedInstance adds 4 for a new view model instance and 2 otherwise; the result is ORed
        // with the caller's flags and masked by 3. With an unchanged model and flags 0, the value
        // is 2, so a skipping composer skips. A new model gives 4 & 3 = 0, so the surface is
        // emitted again.
        if ((((restartComposer.changedInstance(viewModel) ? 4 : 2) | changed) & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            }
            restartComposer.endDefaults();
            // The surface fills the screen in the theme's surface colour. rememberComposableLambda
            // keeps one lambda object for this call site across recompositions and refreshes its
            // block with the current UmrahWinnersScreen.
            ComposeJava.Surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, ExtensionKtKt.currentColors(restartComposer, 0).getSurfaceColor(), 0L, null, 0.0F, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1159795792, true, new com.quatalin.referralLink.UmrahWinnersScreen(viewModel), restartComposer, 54), restartComposer, 1572870, 58);
        }
        // endRestartGroup returns null when nothing in the group can trigger a recomposition.
        // Otherwise the scope gets a ReferralScreenContent built from the same view model and
        // flags, to rerun this group alone.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReferralScreenContent(viewModel, changed));
        }
    }

    public static final void WinnersSection(String title, List winners, Function1 onWatchVideoClick, Modifier modifier, Composer composer, int changed) {
        // A null title, list or callback throws before any group is started, so the composer is
        // never left with an unbalanced restart group.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(winners, "winners");
        Intrinsics.checkNotNullParameter(onWatchVideoClick, "onWatchVideoClick");
        Composer restartComposer = composer.startRestartGroup(-1180584111);
        Modifier restartModifier;
        // Slot bits: the title gives 4 or 2, the list 32 or 16, the callback 256 or 128, and 3072
        // is always added. With caller flags 0 and nothing changed, the value is 2|16|128|3072 =
        // 3218, and 3218 & 1171 = 1170, so a skipping composer skips. A changed title gives
        // 4|16|128|3072, which masks to 1168, so the card is emitted again.
        if (((changed | (restartComposer.changed(title) ? 4 : 2) | (restartComposer.changedInstance(winners) ? 32 : 16) | (restartComposer.changedInstance(onWatchVideoClick) ? 256 : 128) | 3072) & 1171) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            // On a skip the caller's modifier is the one handed to the restart object.
            restartModifier = modifier;
        } else {
            // The card gets corners rounded by a scaled 8 dp and an elevation of a scaled 4 dp.
            RoundedCornerShape cornerShape = ComposeJava.RoundedCornerShape(dimens.DimensionUtils.scaledDp(restartComposer, 8));
            float elevation = dimens.DimensionUtils.scaledDp(restartComposer, 4);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The card fills the width. Its content lambda is remembered for this call site and
            // refreshed each time with a WinnersListContent capturing the current title, list and
            // callback.
            ComposeJava.Card(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), cornerShape, 0L, 0L, null, elevation, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-728010956, true, new WinnersListContent(title, winners, onWatchVideoClick), restartComposer, 54), restartComposer, 1572864, 28);
            restartModifier = modifierCompanion;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Recomposing this group alone replays the call with the same title, list, callback,
            // modifier and flags through ReferralCardContent.
            scope.updateScope(new ReferralCardContent(title, winners, onWatchVideoClick, restartModifier, changed));
        }
    }

    public static final void WinnerCard(Winner winner, Function1<? super String, Unit> onWatchVideoClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(winner, "winner");
        Intrinsics.checkNotNullParameter(onWatchVideoClick, "onWatchVideoClick");
        Composer restartComposer = composer.startRestartGroup(1434846190);
        // The winner slot contributes 4 if changed or 2 if not, and the callback slot 32 or 16.
        // With caller flags 0 and both unchanged, dirty is 18 and 18 & 19 = 18, so a skipping
        // composer skips. A changed winner gives 4|16 = 20, and 20 & 19 = 16, so the row is
        // emitted again.
        int dirty = (restartComposer.changedInstance(winner) ? 4 : 2) | changed | (restartComposer.changedInstance(onWatchVideoClick) ? 32 : 16);
        if ((dirty & 19) != 18 || !restartComposer.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            // The row packs children from the start edge and centres them vertically; like the
            // other layouts, its node is built by hand.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), restartComposer, 48);
            int rowKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            // This one node factory is used for both the row node and the inner column node.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            // These four setters are fetched once here and reused for the column node further
            // down.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(restartComposer, rowMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(restartComposer, rowLocalMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), rowKeyHash)) {
                ComposeJava.set(restartComposer, rowKeyHash, setKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(restartComposer, rowMaterialized, setModifier);
            String image = winner.getImage();
            String name = winner.getName();
            // The same drawable is used as both the placeholder and the error image, so a pending
            // load and a failed load look identical.
            Painter placeholderPainter = PainterResources_androidKt.painterResource(2131232305, restartComposer, 0);
            Painter errorPainter = PainterResources_androidKt.painterResource(2131232305, restartComposer, 0);
            // Loads the winner's image with the name as content description, sized by a scaled 50
            // dp and clipped to corners rounded by a scaled 10 dp.
            CoilJava.AsyncImage(image, name, ClipKt.clip(ComposeJava.size(modifierCompanion, dimens.DimensionUtils.scaledDp(restartComposer, 50)), ComposeJava.RoundedCornerShape(dimens.DimensionUtils.scaledDp(restartComposer, 10))), placeholderPainter, errorPainter, restartComposer, 0);
            SpacerKt.Spacer(ComposeJava.width(modifierCompanion, dimens.DimensionUtils.scaledDp(restartComposer, 10)), restartComposer, 0);
            // The weight is the constant 1.0, which passes the greater-than-zero check. It is also
            // below Float.MAX_VALUE, so the element gets weight 1.0 with fill set.
            if (!(1.0f > 0.0d)) {
                StringBuilder sb = new StringBuilder("invalid weight ");
                sb.append(1.0f);
                sb.append("; must be greater than zero");
                throw new IllegalArgumentException(sb.toString().toString());
            }
            // With weight 1.0 and fill, the column takes whatever row width is left after the
            // image, the gap and the fixed-width button.
            LayoutWeightElement weightElement = new LayoutWeightElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            int columnKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            // The column's modifier is the weight element alone, materialized in this composer.
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, weightElement);
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            // The column node receives its measure policy, locals, key hash and modifier through
            // the setters fetched for the row.
            ComposeJava.set(restartComposer, columnMeasurePolicy, setMeasurePolicy);
            ComposeJava.set(restartComposer, columnLocalMap, setLocalMap);
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), columnKeyHash)) {
                ComposeJava.set(restartComposer, columnKeyHash, setKeyHash);
            }
            ComposeJava.set(restartComposer, columnMaterialized, setModifier);
            String name2 = winner.getName();
            // The name is drawn in bold subtitle1 and the city below it in body2, both in the
            // theme's text colour.
            TextStyle nameStyle = ComposeJava.copy(MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getSubtitle1(), 0L, 0L, FontWeight.Companion.getBold(), null, 16777211);
            ComposeJava.Text(name2, null, ExtensionKtKt.currentColors(restartComposer, 0).getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, restartComposer, 0, 0, 65530);
            String city = winner.getCity();
            TextStyle cityStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBody2();
            ComposeJava.Text(city, null, ExtensionKtKt.currentColors(restartComposer, 0).getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cityStyle, restartComposer, 0, 0, 65530);
            // Closes the column node, so the button emitted next becomes a child of the row, to
            // the right of the column.
            restartComposer.endNode();
            RoundedCornerShape buttonShape = ComposeJava.RoundedCornerShape(dimens.DimensionUtils.scaledDp(restartComposer, 20));
            float buttonElevation = dimens.DimensionUtils.scaledDp(restartComposer, 2);
            long buttonColor = PrimaryColor.primary;
            // The button is given a scaled height of 30 dp, a width of 100 dp and 2 dp of padding.
            Modifier buttonModifier = ComposeJava.padding(ComposeJava.width(ComposeJava.height(modifierCompanion, dimens.DimensionUtils.scaledDp(restartComposer, 30)), dimens.DimensionUtils.scaledDp(restartComposer, 100)), dimens.DimensionUtils.scaledDp(restartComposer, 2));
            // A replace group isolates the remembered click handler, so its slot stays in a fixed
            // position inside this call.
            restartComposer.startReplaceGroup(1178825325);
            // True when the callback slot bits of dirty equal 32. For example, with caller flags 0
            // and a new callback instance, dirty & 112 = 32.
            boolean callbackChanged = (dirty & 112) == 32;
            boolean invalid = restartComposer.changedInstance(winner) | callbackChanged;
            Object remembered = restartComposer.rememberedValue();
            // A new WinnerPlayClick is built on first composition (nothing remembered yet) or when
            // the winner or callback instance changed. Otherwise the same handler object is
            // returned, so the button receives a stable onClick.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new WinnerPlayClick(onWatchVideoClick, winner);
                restartComposer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            restartComposer.endReplaceGroup();
            // The button's content is the shared EmptyStateLambdas lambda, which draws the play
            // icon and the bold label.
            MaterialJava.Card(onClick, buttonModifier, buttonShape, buttonColor, buttonElevation, (Function2) EmptyStateLambdas.emptyStateLambda, restartComposer, 0);
            // Closes the row node opened at the start of the emitting branch.
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Recomposing this group alone replays WinnerCard with the same winner, callback and
            // flags through WinnerCardContent.
            scope.updateScope(new WinnerCardContent(winner, onWatchVideoClick, changed));
        }
    }
}
