package app.dashboard.ui;

import com.quatalin.core.common.enums.SkuKt;

import java.util.ArrayList;

/**
 * Draws one plan cell. index selects the entry in plans, so it must be below plans.size().
 */
public final class SkuGridItem implements Jf.r_2 {
    public final ArrayList plans;
    public final Jf.l_2<String, wf.g_2> onPlanSelected;
    public final a0.S_2<String> selectedSku;

    public SkuGridItem(ArrayList plans, Jf.l_2 onPlanSelected, a0.S_2 selectedSku) {
        this.plans = plans;
        this.onPlanSelected = onPlanSelected;
        this.selectedSku = selectedSku;
    }

    @Override
    public final Object d(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        H.h_2 itemScope = (H.h_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Kf.i_2.f(itemScope, "$this$items");
        // When bits 0x30 are clear, the index is checked with composer.d and recorded as 32 or 16.
        if ((changed & 0x30) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // 144 is 0x80 plus 0x10 with bit 0x01 clear. For example, index recorded as 16 with bit
        // 0x80 set gives 144.
        if ((changed & 0x91) == 144 && composer.i()) {
            composer.D();
        } else {
            SubscriptionUiModel subscriptionUiModel = (SubscriptionUiModel) this.plans.get(index);
            String sku = subscriptionUiModel.sku;
            String tenure = SkuKt.getTenure(sku);
            String billingCycle = SkuKt.getBillingCycle(subscriptionUiModel.sku);
            String price = subscriptionUiModel.price;
            a0.S_2<String> selectedSku = this.selectedSku;
            String selectedValue = (String) selectedSku.getValue();
            composer.M(1626342639);
            Jf.l_2<String, wf.g_2> onPlanSelected = this.onPlanSelected;
            boolean callbackChanged = composer.L(onPlanSelected);
            Object remembered = composer.u();
            // A new handler is stored only when onPlanSelected differs or the slot is still empty.
            // Otherwise the remembered one is reused.
            if (callbackChanged || remembered == androidx.compose.runtime.a_2.a_3.a) {
                remembered = new SkuSelectionHandler(0, onPlanSelected, selectedSku);
                composer.o(remembered);
            }
            Jf.l_2 onSelect = (Jf.l_2) remembered;
            composer.F();
            // Only the index bits (0x70) are kept. Shifted left by 18 they become 0x1c00000, the
            // flag slot that planOption gets for index.
            SubscriptionComposablesKt.planOption(null, sku, tenure, billingCycle, price, selectedValue, onSelect, index, composer, changed << 18 & 0x1c00000);
        }
        return wf.g_2.a;
    }
}
