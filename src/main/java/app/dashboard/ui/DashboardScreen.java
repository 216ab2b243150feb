/*
 * Composable body of a subscription screen. It emits a full-size box, padded by the given insets,
 * that holds a vertically scrolling column: top bar, banner image, text, the plan grid, a
 * subscribe button, a dismiss button and the terms text. After the column closes, the box also
 * gets a loading overlay while isLoading is true and a storage-limit dialog while exceededItems is
 * non-empty, so both are drawn over the column instead of scrolling with it. The selected SKU
 * lives in a remembered MutableState made here and shared with the grid. Button callbacks are
 * remembered handler objects keyed on onAction.
 */
package app.dashboard.ui;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.quatalin.core.common.enums.Sku;

import java.util.ArrayList;
import java.util.List;

import app.dashboard.ui3.DashboardAction;
import dimens.DimensionUtils;
import app.prayer.PrimaryColor;
import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import app.section.SectionHost;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.Colors;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.ScrollKt;
import app.compose.ComposeJava;
import androidx.compose.runtime.ComposablesKt;

public final class DashboardScreen implements Function2 {
    public final PaddingValues paddingValues;
    public final Modifier modifier;
    /**
     * While true, loadingOverlay is drawn in the outer box above the scrolling column.
     */
    public final boolean isLoading;
    /**
     * Storage items over the limit. An empty list shows no dialog; otherwise the dialog shows the
     * first item and whether more follow.
     */
    public final List<String> exceededItems;
    /**
     * Action sink for the screen. It gets DismissAction from the dismiss button and from the
     * dialog's no button, and ShowSupportEvent from the dialog's yes button. It is also handed to
     * termsAndPrivacyText.
     */
    public final Function1<DashboardAction, Unit> onAction;
    public final Function0<Unit> onSubscribe;
    public final Function0<Unit> onClose;
    /**
     * Holds SubscriptionUiModel entries that the grid reads by index; its size is the grid's item
     * count.
     */
    public final ArrayList plans;
    public final Function1<String, Unit> onPlanSelected;

    public DashboardScreen(PaddingValues paddingValues, Modifier modifier, boolean isLoading, List exceededItems, Function1 onAction, Function0 onSubscribe, Function0 onClose, ArrayList plans, Function1 onPlanSelected) {
        this.paddingValues = paddingValues;
        this.modifier = modifier;
        this.isLoading = isLoading;
        this.exceededItems = exceededItems;
        this.onAction = onAction;
        this.onSubscribe = onSubscribe;
        this.onClose = onClose;
        this.plans = plans;
        this.onPlanSelected = onPlanSelected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // If the change flags allow it and the composer is skipping, the earlier output is kept
        // and nothing below runs.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Outer box node
            Modifier boxModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), this.paddingValues);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // The node is built only when composer.getApplier() is non-null. Otherwise invalidApplier is
            // called, and the throw null ends the call if it returns.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The box opened here stays open until the last composer.endNode(), so everything emitted in
            // between becomes its child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, boxMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, boxLocals, setLocals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when the node is new or when it differs from the remembered
            // value, so an unchanged hash is not set again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeJava.set(composer, boxKeyHash, setKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, boxMaterialized, setModifier);
            // Scrollable column node
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            // Scrolling comes before the padding in the chain, so the 20 scaled dp padding lies
            // inside the scroll and moves with the content.
            Modifier columnModifier = ComposeJava.padding(ScrollKt.verticalScroll(this.modifier, scrollState, true, null, false),
                    DimensionUtils.scaledDp(composer, 20), DimensionUtils.scaledDp(composer, 20));
            // Children stack from the top and align to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The column opened here is closed by the first composer.endNode(). Moving that call would
            // change which content scrolls.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, columnMeasurePolicy, setMeasurePolicy);
            ComposeJava.set(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeJava.set(composer, columnKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, columnMaterialized, setModifier);
            // The title comes from DashboardTitleText and the close button from TopAppBarContent,
            // which calls onClose. The background is the surface color of the current Material
            // colors.
            ComposeJava.TopAppBar((kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(153843412, true, new DashboardTitleText(), composer, 54), null, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(709054345, true, new TopAppBarContent(this.onClose), composer, 54), ComposeJava.colorsSurface((Colors) composer.consume(ColorsKt.getLocalColors())), 0L, 0, composer, 1575942, 38);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The banner image spans the full width at 140 scaled dp tall and has no content
            // description.
            Modifier imageModifier = ComposeJava.height(SizeKt.fillMaxWidth(modifierCompanion,
                    1.0F), DimensionUtils.scaledDp(composer, 140));
            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131232763, composer, 0), null, imageModifier, null, null, 0.0F, null, composer, 48, 120);
            SpacerKt.Spacer(ComposeJava.padding(modifierCompanion, DimensionUtils.scaledDp(composer, 10)), composer, 0);
            ComposeJava.Text(StringResources_androidKt.stringResource(2132019095, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ComposeJava.copy(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody2(), 0L, TextUnitKt.getSp(14), null, null, 16777213), composer, 0, 0,
                    65534);
            SpacerKt.Spacer(ComposeJava.padding(modifierCompanion, DimensionUtils.scaledDp(composer, 10)), composer, 0);
            // The grid scroll state is remembered here and handed to SkuGridSection, so it
            // survives recomposition of the grid lambda.
            LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
            composer.startReplaceGroup(-207632616);
            // Created once for this slot, starting at the SKU of Sku.LIFE_TIME. Later compositions
            // get the same MutableState back, so a plan tap that sets it persists across
            // recomposition.
            Object rememberedSku = composer.rememberedValue();
            if (rememberedSku == Composer.Companion.getEmpty()) {
                rememberedSku = SnapshotStateKt.mutableStateOf(Sku.LIFE_TIME.getSku(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedSku);
            }
            MutableState selectedSku = (MutableState) rememberedSku;
            composer.endReplaceGroup();
            // SkuGridSection gets the same selectedSku state that SkuSelectionHandler writes. That
            // is how a tap on one cell moves the selection mark in every cell.
            SectionHost.show(ComposableLambdaKt.rememberComposableLambda(-257561903, true, new SkuGridSection(gridState, this.plans, this.onPlanSelected, selectedSku), composer, 54), composer, 6);
            SpacerKt.Spacer(ComposeJava.padding(modifierCompanion, DimensionUtils.scaledDp(composer, 5)), composer, 0);
            HorizontalAlignElement horizontalAlignElement = new HorizontalAlignElement(Alignment.Companion.getCenterHorizontally());
            ComposeJava.Text(StringResources_androidKt.stringResource(2132017469, composer, 0), horizontalAlignElement, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ComposeJava.copy(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody2(), 0L, TextUnitKt.getSp(12), null, null, 16777213), composer, 0, 0,
                    65532);
            SpacerKt.Spacer(ComposeJava.padding(modifierCompanion, DimensionUtils.scaledDp(composer, 5)), composer, 0);
            String subscribeText = StringResources_androidKt.stringResource(2132019397, composer, 0);
            // The two buttons use these colors in opposite order: subscribe takes primary then
            // contrast, and dismiss takes contrast then primary.
            long primary = PrimaryColor.primary;
            long contrast = PrimaryColor.contrast;
            SubscriptionComposablesKt.actionButton(subscribeText, primary, contrast, this.onSubscribe, composer, 432);
            SpacerKt.Spacer(ComposeJava.padding(modifierCompanion, DimensionUtils.scaledDp(composer, 5)), composer, 0);
            String dismissText = StringResources_androidKt.stringResource(2132019118, composer, 0);
            // Light theme uses its own background for the second button
            if (ExtensionKtKt.currentColors(composer, 0).getMaterialColors().isLight()) {
                contrast = PrimaryColor.lightVariant;
            }
            composer.startReplaceGroup(-207546618);
            Function1<DashboardAction, Unit> onAction = this.onAction;
            // The dismiss handler is rebuilt only when onAction changes. A stable onAction keeps
            // the same Function0 across recompositions, so the button sees an unchanged argument.
            boolean actionChanged = composer.changed(onAction);
            Object rememberedDismiss = composer.rememberedValue();
            if (actionChanged || rememberedDismiss == Composer.Companion.getEmpty()) {
                rememberedDismiss = new DashboardActionHandler(onAction, 0);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            composer.endReplaceGroup();
            // The light-theme swap to lightVariant affects only this button, because contrast is
            // not read again after this call.
            SubscriptionComposablesKt.actionButton(dismissText, contrast, primary, onDismiss, composer, 384);
            SpacerKt.Spacer(ComposeJava.padding(modifierCompanion, DimensionUtils.scaledDp(composer, 5)), composer, 0);
            // The terms text receives onAction itself, not a wrapped handler.
            SubscriptionComposablesKt.termsAndPrivacyText(null, primary, onAction, composer, 48);
            composer.endNode();
            // These are emitted after the column's endNode, so the overlay and the dialog are
            // children of the outer box and not part of the scrolled content.
            composer.startReplaceGroup(1556773727);
            if (this.isLoading) {
                SubscriptionComposablesKt.loadingOverlay(primary, composer, 6);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1556777385);
            List<String> list = this.exceededItems;
            // The empty check also guards CollectionsKt.first below, which throws on an empty
            // list.
            if (!list.isEmpty()) {
                // Storage limit dialog
                composer.startReplaceGroup(1556780430);
                // The no-op dismiss handler has no key and is made only once, so closing the
                // dialog outside its buttons changes nothing.
                Object rememberedNoOp = composer.rememberedValue();
                if (rememberedNoOp == Composer.Companion.getEmpty()) {
                    rememberedNoOp = new NoOpAction();
                    composer.updateRememberedValue(rememberedNoOp);
                }
                Function0 onDialogDismiss = (Function0) rememberedNoOp;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1556781927);
                // The no and yes handlers each sit in their own group keyed on onAction, and both
                // wrap that same onAction with kind 0. No sends DismissAction and yes sends
                // ShowSupportEvent.
                boolean noChanged = composer.changed(onAction);
                Object rememberedNo = composer.rememberedValue();
                if (noChanged || rememberedNo == Composer.Companion.getEmpty()) {
                    rememberedNo = new StorageAlertNoAction(onAction, 0);
                    composer.updateRememberedValue(rememberedNo);
                }
                Function0 onNo = (Function0) rememberedNo;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1556784033);
                boolean yesChanged = composer.changed(onAction);
                Object rememberedYes = composer.rememberedValue();
                if (yesChanged || rememberedYes == Composer.Companion.getEmpty()) {
                    rememberedYes = new StorageAlertYesAction(onAction, 0);
                    composer.updateRememberedValue(rememberedYes);
                }
                Function0 onYes = (Function0) rememberedYes;
                composer.endReplaceGroup();
                // The flag before the composer is size greater than 1. For example, three items
                // show the first one with true, and one item shows it with false.
                SubscriptionComposablesKt.confirmationDialog(onDialogDismiss, onNo, onYes, StringResources_androidKt.stringResource(2132017836, composer, 0), CollectionsKt.first(list), list.size() > 1, composer, 6);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
