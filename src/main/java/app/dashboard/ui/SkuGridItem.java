/*
 * Composable body for one plan cell. It reads the plan at the given index, gets tenure and billing
 * cycle from its SKU, and draws a planOption compared against the shared selected-SKU value. Taps
 * go through a remembered SkuSelectionHandler of kind 0, which updates that state and then calls
 * onPlanSelected.
 */
package app.dashboard.ui;

import com.quatalin.core.common.enums.SkuKt;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

public final class SkuGridItem implements Function4 {
    public final ArrayList plans;
    public final Function1<String, Unit> onPlanSelected;
    public final MutableState<String> selectedSku;

    public SkuGridItem(ArrayList plans, Function1 onPlanSelected, MutableState selectedSku) {
        this.plans = plans;
        this.onPlanSelected = onPlanSelected;
        this.selectedSku = selectedSku;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyGridItemScope itemScope = (LazyGridItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // When the caller left the index change flag unset, the composer is asked whether the
        // index changed, and the result is written into the flags.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // If the flags report nothing changed and the composer is skipping, the cell keeps its
        // earlier output.
        if ((changed & 0x91) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index ranges over 0 to plans.size() minus 1, because SkuGridContent passes
            // plans.size() as the item count.
            SubscriptionUiModel subscriptionUiModel = (SubscriptionUiModel) this.plans.get(index);
            String sku = subscriptionUiModel.sku;
            String tenure = SkuKt.getTenure(sku);
            String billingCycle = SkuKt.getBillingCycle(subscriptionUiModel.sku);
            String price = subscriptionUiModel.price;
            MutableState<String> selectedSku = this.selectedSku;
            // Reading the state value during composition makes this cell recompose whenever the
            // selected SKU changes.
            String selectedValue = (String) selectedSku.getValue();
            composer.startReplaceGroup(1626342639);
            Function1<String, Unit> onPlanSelected = this.onPlanSelected;
            // The handler is rebuilt only when onPlanSelected changes; the selectedSku state
            // object is not a key.
            boolean callbackChanged = composer.changed(onPlanSelected);
            Object remembered = composer.rememberedValue();
            if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new SkuSelectionHandler(0, onPlanSelected, selectedSku);
                composer.updateRememberedValue(remembered);
            }
            Function1 onSelect = (Function1) remembered;
            composer.endReplaceGroup();
            SubscriptionComposablesKt.planOption(null, sku, tenure, billingCycle, price, selectedValue, onSelect, index, composer, changed << 18 & 0x1c00000);
        }
        return Unit.INSTANCE;
    }
}
