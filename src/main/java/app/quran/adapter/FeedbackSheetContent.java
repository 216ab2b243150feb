/*
 * Draws the feedback sheet body inside the Surface: an optional loading overlay, then a padded
 * full-width column holding a header row and an AndroidView. The row puts a close icon in the
 * first tenth of its width and a spacer in the rest, and clicking the icon calls onDismiss. The
 * AndroidView gets a factory built once from loadingState and an update callback rebuilt from url
 * whenever url changes. Nodes are emitted by hand in start, configure, end order, with the row
 * nested inside the column.
 */
package app.quran.adapter;

import androidx.compose.ui.res.PainterResources_androidKt;
import app.dashboard.ui.StorageAlertYesAction;
import app.dashboard.ui.SubscriptionComposablesKt;
import app.alriro.callbacks.AlriroCallback;
import app.alriro.callbacks.ListFragmentCallback;
import app.prayer.PrimaryColor;
import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import dimens.DimensionUtils;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeJava;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.foundation.layout.SpacerKt;

public final class FeedbackSheetContent implements Function2 {
    public final MutableState<Boolean> loadingState;
    public final String url;
    public final Function0<Unit> onDismiss;

    public FeedbackSheetContent(MutableState<Boolean> mutableState, String str, Function0<Unit> function0) {
        this.loadingState = mutableState;
        this.url = str;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits equal 2, the caller reports no change; if the composer is also
        // skipping, the whole body keeps its earlier composition.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The overlay gets its own replaceable group, so adding or removing it when
            // loadingState flips leaves the slots of the column after it undisturbed.
            composer.startReplaceableGroup(538289617);
            State<Boolean> state = this.loadingState;
            if (((Boolean) state.getValue()).booleanValue()) {
                // Drawn before the column in the primary colour whenever loadingState is true.
                SubscriptionComposablesKt.loadingOverlay(PrimaryColor.primary, composer, 6);
            }
            composer.endReplaceableGroup();
            Modifier.Companion companion = Modifier.Companion;
            // Column: full width with 8 scaled dp of padding, children stacked from the top and
            // aligned to the start.
            Modifier padding = ComposeJava.padding(SizeKt.fillMaxWidth(companion, 1.0f), DimensionUtils.scaledDp(composer, 8));
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, padding);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Emitting a UI node needs an applier; without one, invalidApplier throws before any
            // node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Reuses the existing node on recomposition and creates one only while inserting. It
            // then sets the measure policy, the composition locals, the key hash and the modifier
            // on that node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, columnMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, currentCompositionLocalMap, setResolvedCompositionLocals);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash, which avoids a redundant update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeJava.set(composer, compositeKeyHash, setCompositeKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, materializeModifier, setModifier);
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            // Row: full width, children centred horizontally and aligned to the top. It reuses the
            // column's node constructor and setters.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getTop(), composer, 6);
            int compositeKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer, rowModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, rowMeasurePolicy, setMeasurePolicy);
            ComposeJava.set(composer, currentCompositionLocalMap2, setResolvedCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                ComposeJava.set(composer, compositeKeyHash2, setCompositeKeyHash);
            }
            ComposeJava.set(composer, materializeModifier2, setModifier);
            // Icon area: padded by 4 and 12 scaled dp, sized 16 scaled dp, then given 0.1 of the
            // row width; the spacer below takes 0.9.
            Modifier closeIconModifier = SizeKt.fillMaxWidth(ComposeJava.size(ComposeJava.padding(companion, DimensionUtils.scaledDp(composer, 4), DimensionUtils.scaledDp(composer, 12)), DimensionUtils.scaledDp(composer, 16)), 0.1f);
            composer.startReplaceableGroup(-239021225);
            Function0<Unit> function0 = this.onDismiss;
            boolean changed = composer.changed(function0);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The close action is rebuilt from onDismiss only when onDismiss changes or nothing is
            // remembered yet, so recompositions keep the same click lambda.
            if (changed || rememberedValue == empty) {
                rememberedValue = new StorageAlertYesAction(function0, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onCloseClick = (Function0) rememberedValue;
            composer.endReplaceableGroup();
            Modifier clickableModifier = ComposeJava.clickable(closeIconModifier, onCloseClick);
            // The close icon is drawn from a drawable resource with the content description dialog
            // cross and the theme's accent colour.
            ComposeJava.Icon(PainterResources_androidKt.painterResource(2131232023, composer, 0), "dialog cross", clickableModifier, ExtensionKtKt.currentColors(composer, 0).getAccentColor(), composer, 48, 0);
            SpacerKt.Spacer(SizeKt.fillMaxWidth(ComposeJava.padding(companion, DimensionUtils.scaledDp(composer, 4), DimensionUtils.scaledDp(composer, 12)), 0.9f), composer, 0);
            // Closes the row node; the column stays open for the AndroidView that follows.
            composer.endNode();
            // The view area is full width and scrolls vertically, with a scroll state that starts
            // at 0.
            Modifier verticalScroll = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(companion, 1.0f), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            composer.startReplaceableGroup(-437783766);
            Object rememberedValue2 = composer.rememberedValue();
            // Remembered once with no key, so the factory keeps the loadingState it was first
            // built with.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new AlriroCallback(state, 3);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 webViewFactory = (Function1) rememberedValue2;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-437724401);
            String str = this.url;
            boolean changed2 = composer.changed(str);
            Object rememberedValue3 = composer.rememberedValue();
            // Rebuilt whenever url changes, so the latest url is what AndroidView's update step
            // receives.
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new ListFragmentCallback(str, 3);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 webViewUpdate = (Function1) rememberedValue3;
            composer.endReplaceableGroup();
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(webViewFactory, verticalScroll, webViewUpdate, composer, 6, 0);
            // Closes the column node that was opened before the header row.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
