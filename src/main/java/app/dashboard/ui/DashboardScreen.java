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
import app.dimens.DimensionUtils;
import app.prayer.PrimaryColor;
import app.prayer.ThemeColors;
import app.section.SectionHost;
import app.settings.ComposeNodeHelper;
import app.types.ComposeErrors;
import app.types.TypeUtilsKt;

/**
 * Screen layout: a padded box holds a scrolling column with the top bar, image, texts, plan grid,
 * subscribe and dismiss buttons, and terms text. The loading overlay and storage dialog are added
 * to the box after the column.
 */
public final class DashboardScreen implements Jf.p_2 {
    public final F.r_2 paddingValues;
    public final androidx.compose.ui.c_2 modifier;
    public final boolean isLoading;
    public final List<String> exceededItems;
    public final Jf.l_2<DashboardAction, wf.g_2> onAction;
    public final Jf.a_2<wf.g_2> onSubscribe;
    public final Jf.a_2<wf.g_2> onClose;
    public final ArrayList plans;
    public final Jf.l_2<String, wf.g_2> onPlanSelected;

    public DashboardScreen(F.r_2 paddingValues, androidx.compose.ui.c_2 modifier, boolean isLoading, List exceededItems, Jf.l_2 onAction, Jf.a_2 onSubscribe, Jf.a_2 onClose, ArrayList plans, Jf.l_2 onPlanSelected) {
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
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // Outer box node
            androidx.compose.ui.c_2 boxModifier = PaddingKt.e(androidx.compose.foundation.layout.l_2.c, this.paddingValues);
            J0.r_2 boxMeasurePolicy = BoxKt.e(m0.b_2.a_2.a, false);
            int boxKeyHash = composer.G();
            a0.X_2 boxLocals = composer.m();
            androidx.compose.ui.c_2 boxMaterialized = ComposedModifierKt.c(composer, boxModifier);
            ComposeUiNode.l.getClass();
            Jf.a_2<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.b;
            // The node is built only when composer.j() is non-null. Otherwise invalidApplier is
            // called, and the throw null ends the call if it returns.
            if (composer.j() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // The box opened here stays open until the last composer.p(), so everything emitted in
            // between becomes its child.
            composer.A();
            if (composer.f()) {
                composer.E(nodeConstructor);
            } else {
                composer.n();
            }
            Jf.p_2<ComposeUiNode, J0.r_2, wf.g_2> setMeasurePolicy = ComposeUiNode.Companion.f;
            F.z_2.p(setMeasurePolicy, composer, boxMeasurePolicy);
            Jf.p_2<ComposeUiNode, a0.n_2, wf.g_2> setLocals = ComposeUiNode.Companion.e;
            F.z_2.p(setLocals, composer, boxLocals);
            Jf.p_2<ComposeUiNode, Integer, wf.g_2> setKeyHash = ComposeUiNode.Companion.i;
            // The key hash is written for a new node, or when the stored value differs from
            // boxKeyHash.
            if (composer.f() || !Kf.i_2.a(composer.u(), boxKeyHash)) {
                ComposeNodeHelper.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Jf.p_2<ComposeUiNode, androidx.compose.ui.c_2, wf.g_2> setModifier = ComposeUiNode.Companion.c;
            F.z_2.p(setModifier, composer, boxMaterialized);
            // Scrollable column node
            ScrollState scrollState = androidx.compose.foundation.h_2.b(composer);
            androidx.compose.ui.c_2 columnModifier = PaddingKt.g(androidx.compose.foundation.h_2.c(this.modifier, scrollState),
                    DimensionUtils.scaledDp(composer, 20), DimensionUtils.scaledDp(composer, 20));
            androidx.compose.foundation.layout.h_2 columnMeasurePolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.c,
                    m0.b_2.a_2.m, composer, 0);
            int columnKeyHash = composer.G();
            a0.X_2 columnLocals = composer.m();
            androidx.compose.ui.c_2 columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
            if (composer.j() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // The column opened here is closed by the first composer.p(). Moving that call would
            // change which content scrolls.
            composer.A();
            if (composer.f()) {
                composer.E(nodeConstructor);
            } else {
                composer.n();
            }
            F.z_2.p(setMeasurePolicy, composer, columnMeasurePolicy);
            F.z_2.p(setLocals, composer, columnLocals);
            if (composer.f() || !Kf.i_2.a(composer.u(), columnKeyHash)) {
                ComposeNodeHelper.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            F.z_2.p(setModifier, composer, columnMaterialized);
            androidx.compose.material.f_2.c(i0.a_2.c(153843412, new DashboardTitleText(), composer), null, null,
                    i0.a_2.c(709054345, new TopAppBarContent(this.onClose), composer), ((S.g_2) composer.v(ColorsKt.a)).e(), 0L, 0, composer, 1575942, 38);
            androidx.compose.ui.c_2.a_2 modifierCompanion = androidx.compose.ui.c_2.a_2.a;
            androidx.compose.ui.c_2 imageModifier = androidx.compose.foundation.layout.l_2.c(androidx.compose.foundation.layout.l_2.b(modifierCompanion,
                    1.0F), DimensionUtils.scaledDp(composer, 140));
            ImageKt.a(P0.b_2.a(2131232763, composer, 0), null, imageModifier, null, null, 0.0F, null, composer, 48, 120);
            F.z_2.c(composer, PaddingKt.f(modifierCompanion, DimensionUtils.scaledDp(composer, 10)));
            TextKt.b(TypeUtilsKt.getString(composer, 2132019095), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    S0.q_2.a(S.u_2.a(composer).j, 0L, A9.W_2.c(14), null, null, 0L, 0L, null, null, 16777213), composer, 0, 0,
                    65534);
            F.z_2.c(composer, PaddingKt.f(modifierCompanion, DimensionUtils.scaledDp(composer, 10)));
            LazyGridState gridState = LazyGridStateKt.a(composer);
            // Every composer.M in this method is closed by a composer.F before the next sibling
            // group opens. The remembered values depend on that pairing.
            composer.M(-207632616);
            Object rememberedSku = composer.u();
            // The selection starts at Sku.LIFE_TIME and is created only while the slot is empty.
            // Later recompositions, including ones with new plans, keep the current choice.
            if (rememberedSku == androidx.compose.runtime.a_2.a_3.a) {
                rememberedSku = androidx.compose.runtime.k.f(Sku.LIFE_TIME.getSku(), a0.B0_2.a);
                composer.o(rememberedSku);
            }
            a0.S_2 selectedSku = (a0.S_2) rememberedSku;
            composer.F();
            // The grid receives this same selectedSku. A tap in a cell updates the value
            // remembered here.
            SectionHost.show(i0.a_2.c(-257561903, new SkuGridSection(gridState, this.plans, this.onPlanSelected, selectedSku), composer), composer, 6);
            F.z_2.c(composer, PaddingKt.f(modifierCompanion, DimensionUtils.scaledDp(composer, 5)));
            HorizontalAlignElement horizontalAlignElement = new HorizontalAlignElement(m0.b_2.a_2.n);
            TextKt.b(TypeUtilsKt.getString(composer, 2132017469), horizontalAlignElement, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    S0.q_2.a(S.u_2.a(composer).j, 0L, A9.W_2.c(12), null, null, 0L, 0L, null, null, 16777213), composer, 0, 0,
                    65532);
            F.z_2.c(composer, PaddingKt.f(modifierCompanion, DimensionUtils.scaledDp(composer, 5)));
            String subscribeText = TypeUtilsKt.getString(composer, 2132019397);
            long primary = PrimaryColor.primary;
            long contrast = PrimaryColor.contrast;
            SubscriptionComposablesKt.actionButton(subscribeText, primary, contrast, this.onSubscribe, composer, 432);
            F.z_2.c(composer, PaddingKt.f(modifierCompanion, DimensionUtils.scaledDp(composer, 5)));
            String dismissText = TypeUtilsKt.getString(composer, 2132019118);
            // Light theme uses its own background for the second button
            if (!ThemeColors.current(composer).preferences.isDarkMode()) {
                // contrast is reassigned, so only the dismiss button, drawn after this point, sees
                // lightVariant.
                contrast = PrimaryColor.lightVariant;
            }
            composer.M(-207546618);
            Jf.l_2<DashboardAction, wf.g_2> onAction = this.onAction;
            boolean actionChanged = composer.L(onAction);
            Object rememberedDismiss = composer.u();
            // The dismiss handler is DashboardActionHandler kind 0, which sends DismissAction to
            // onAction. It is rebuilt only when onAction changes.
            if (actionChanged || rememberedDismiss == androidx.compose.runtime.a_2.a_3.a) {
                rememberedDismiss = new DashboardActionHandler(onAction, 0);
                composer.o(rememberedDismiss);
            }
            Jf.a_2 onDismiss = (Jf.a_2) rememberedDismiss;
            composer.F();
            // The colours are passed in the opposite order from the subscribe button: contrast
            // first, primary second.
            SubscriptionComposablesKt.actionButton(dismissText, contrast, primary, onDismiss, composer, 384);
            F.z_2.c(composer, PaddingKt.f(modifierCompanion, DimensionUtils.scaledDp(composer, 5)));
            SubscriptionComposablesKt.termsAndPrivacyText(null, primary, onAction, composer, 48);
            // This closes the column. The overlay and dialog below go into the outer box, outside
            // the column's scroll, and are drawn after it.
            composer.p();
            composer.M(1556773727);
            // The overlay is emitted only while isLoading is true. Its group is still opened and
            // closed either way.
            if (this.isLoading) {
                SubscriptionComposablesKt.loadingOverlay(primary, composer, 6);
            }
            composer.F();
            composer.M(1556777385);
            List<String> list = this.exceededItems;
            // The dialog appears whenever exceededItems has at least one entry. An empty list
            // shows nothing.
            if (!list.isEmpty()) {
                // Storage limit dialog
                composer.M(1556780430);
                Object rememberedNoOp = composer.u();
                if (rememberedNoOp == androidx.compose.runtime.a_2.a_3.a) {
                    // The first dialog callback is a NoOpAction, created once and then reused.
                    rememberedNoOp = new NoOpAction();
                    composer.o(rememberedNoOp);
                }
                Jf.a_2 onDialogDismiss = (Jf.a_2) rememberedNoOp;
                composer.F();
                composer.M(1556781927);
                boolean noChanged = composer.L(onAction);
                Object rememberedNo = composer.u();
                if (noChanged || rememberedNo == androidx.compose.runtime.a_2.a_3.a) {
                    // Both answers use kind 0 of their handlers, which forward DismissAction or
                    // ShowSupportEvent to onAction. The view-model paths are not reached from
                    // here.
                    rememberedNo = new StorageAlertNoAction(onAction, 0);
                    composer.o(rememberedNo);
                }
                Jf.a_2 onNo = (Jf.a_2) rememberedNo;
                composer.F();
                composer.M(1556784033);
                boolean yesChanged = composer.L(onAction);
                Object rememberedYes = composer.u();
                if (yesChanged || rememberedYes == androidx.compose.runtime.a_2.a_3.a) {
                    rememberedYes = new StorageAlertYesAction(onAction, 0);
                    composer.o(rememberedYes);
                }
                Jf.a_2 onYes = (Jf.a_2) rememberedYes;
                composer.F();
                // The last flag is true only for more than one item. For example, one item gives
                // false and two give true.
                SubscriptionComposablesKt.confirmationDialog(onDialogDismiss, onNo, onYes, TypeUtilsKt.getString(composer, 2132017836), kotlin.collections.a_2.O(list), list.size() > 1, composer, 6);
            }
            composer.F();
            composer.p();
        }
        return wf.g_2.a;
    }
}
