/*
 * Lays out the card body of the subscription sheet as one horizontally centered column, with
 * scaled spacers between its parts. From top to bottom it holds a title and subtitle, a divider,
 * the plan list, a note, then continue and restore buttons, and finally the terms and privacy
 * text. The selected SKU lives in a remembered MutableState that starts at the lifetime SKU and is
 * handed, together with plans and onSkuSelected, to SubscriptionList inside ListHost.show.
 * onContinue drives the continue button directly; onAction is wrapped in a remembered
 * DuaCopyRunner for restore and is also passed to the terms text.
 */
package app.dashboard.ui;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.DividerKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.dashboard.list.ListHost;
import app.dashboard.ui3.DashboardAction;
import app.prayer.PrimaryColor;

import com.quatalin.R;
import com.quatalin.core.common.enums.Sku;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.Typography;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import app.compose.ComposeJava;
import androidx.compose.foundation.layout.SizeKt;

public final class SubscriptionPlansContent implements Function2 {
    public final Function0<Unit> onContinue;
    public final Function1<DashboardAction, Unit> onAction;
    public final ArrayList plans;
    public final Function1<String, Unit> onSkuSelected;

    public SubscriptionPlansContent(Function0 onContinue, Function1 onAction, ArrayList plans, Function1 onSkuSelected) {
        this.onContinue = onContinue;
        this.onAction = onAction;
        this.plans = plans;
        this.onSkuSelected = onSkuSelected;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Content is emitted unless the low two bits of the second argument equal 2 and
        // composer.getSkipping() returns true; in that case only composer.skipToGroupEnd() runs.
        if ((((Number) o1).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier paddedModifier = ComposeJava.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 20, 0.0F);
            // Children stack from the top and are centered across the column's width.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getCenterHorizontally(), composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Composition cannot go on when composer.getApplier() is null; ComposablesKt.invalidApplier() is called and the
            // method throws.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // As with any reused node, the key hash is written only on insert or when the
            // remembered value differs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeJava.set(composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            float topSpace = dimens.DimensionUtils.scaledDp(composer, 3);
            Modifier.Companion modifier = Modifier.Companion;
            SpacerKt.Spacer(ComposeJava.padding(modifier, topSpace), composer, 0);
            String title = StringResources_androidKt.stringResource(R.string.lauch_new_version, composer, 0);
            long primary = PrimaryColor.primary;
            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            // The style comes from the LocalTypography read through composer.consume, so it
            // follows whatever typography is provided in scope.
            ComposeJava.Text(title, null, primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).getH2(), composer, 384, 0, 65530);
            String subtitle = StringResources_androidKt.stringResource(R.string.choose_best_plan, composer, 0);
            TextStyle subtitleStyle = ((Typography) composer.consume(typography)).getBody1();
            ComposeJava.Text(subtitle, null, primary, 0L, null, null, null, 0L, null, ComposeJava.textAlign(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 384, 0, 65018);
            SpacerKt.Spacer(ComposeJava.padding(modifier, dimens.DimensionUtils.scaledDp(composer, 5)), composer, 0);
            ComposeJava.Divider(null, primary, 2, 0.0F, composer, 432, 9);
            SpacerKt.Spacer(ComposeJava.padding(modifier, dimens.DimensionUtils.scaledDp(composer, 5)), composer, 0);
            // The scroll state starts at item 0 with offset 0 and is remembered, so the list keeps
            // its scroll position across recompositions.
            LazyListState state = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            composer.startReplaceGroup(925817049);
            Object selected = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Sku.LIFE_TIME.getSku() is used only on first composition; later passes get back the
            // same MutableState, so a changed selection survives. With structural equality,
            // writing a string equal to the current one triggers no recomposition.
            if (selected == empty) {
                selected = SnapshotStateKt.mutableStateOf(Sku.LIFE_TIME.getSku(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selected);
            }
            MutableState selectedSku = (MutableState) selected;
            composer.endReplaceGroup();
            // SubscriptionList receives the shared scroll state, the plans, onSkuSelected and the
            // selectedSku state; the lambda is remembered under a fixed key.
            ListHost.show(ComposableLambdaKt.rememberComposableLambda(-442615394, true, new SubscriptionList(state, plans, onSkuSelected, selectedSku), composer, 54), composer, 6);
            SpacerKt.Spacer(ComposeJava.padding(modifier, dimens.DimensionUtils.scaledDp(composer, 5)), composer, 0);
            String cancelText = StringResources_androidKt.stringResource(R.string.cancel_anytime, composer, 0);
            TextStyle cancelStyle = ((Typography) composer.consume(typography)).getBody1();
            ComposeJava.Text(cancelText, null, primary, 0L, null, null, null, 0L, null, ComposeJava.textAlign(3), 0L, 0, false, 0, 0, null, cancelStyle, composer, 384, 0, 65018);
            SpacerKt.Spacer(ComposeJava.padding(modifier, dimens.DimensionUtils.scaledDp(composer, 5)), composer, 0);
            String continueText = StringResources_androidKt.stringResource(R.string.continue_sub, composer, 0);
            long secondary = PrimaryColor.secondary;
            // Continue passes primary then secondary as its two colors; restore further down
            // passes them in the opposite order.
            SubscriptionComposables.actionButton(continueText, primary, secondary, onContinue, composer, 432);
            SpacerKt.Spacer(ComposeJava.padding(modifier, dimens.DimensionUtils.scaledDp(composer, 5)), composer, 0);
            String restoreText = StringResources_androidKt.stringResource(R.string.restore, composer, 0);
            composer.startReplaceGroup(925887047);
            Function1<DashboardAction, Unit> onAction = this.onAction;
            // The restore handler captures onAction, so it is rebuilt only when onAction changes
            // and is reused otherwise.
            boolean changed = composer.changed(onAction);
            Object restoreClick = composer.rememberedValue();
            if (changed || restoreClick == empty) {
                restoreClick = new DuaCopyRunner(onAction, 0);
                composer.updateRememberedValue(restoreClick);
            }
            Function0 onRestore = (Function0) restoreClick;
            composer.endReplaceGroup();
            SubscriptionComposables.actionButton(restoreText, secondary, primary, onRestore, composer, 432);
            SpacerKt.Spacer(ComposeJava.padding(modifier, dimens.DimensionUtils.scaledDp(composer, 5)), composer, 0);
            // A null modifier is passed here, so the terms text adds no modifier of its own.
            SubscriptionComposables.termsAndPrivacyText(null, primary, onAction, composer, 48);
            SpacerKt.Spacer(ComposeJava.padding(modifier, dimens.DimensionUtils.scaledDp(composer, 10)), composer, 0);
            // Closes the column opened by composer.startReusableNode(); each A needs this matching p.
            composer.endNode();
        } else {
            // Runs when the parameter bits allow skipping and the composer is skipping, leaving
            // the previously emitted column in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
