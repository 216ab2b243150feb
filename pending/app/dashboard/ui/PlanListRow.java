package app.dashboard.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.quatalin.core.common.enums.SkuKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * One row of the purchase sheet's plan list (SubscriptionList's LazyColumn, LazyListContent kind 0):
 * the plan at the index drawn by planItem, tenure and billing cycle read from its SKU. A tap stores
 * the SKU in selectedSku and passes it to onItemClick, as the grid's SkuGridItem does.
 */
public final class PlanListRow implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    private final ArrayList items;
    private final Function1 onItemClick;
    private final MutableState<String> selectedSku;

    public PlanListRow(ArrayList items, Function1 onItemClick, MutableState<String> selectedSku) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.selectedSku = selectedSku;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer indexArg, Composer composer, Integer changedArg) {
        int index = indexArg;
        int changed = changedArg;
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 0x91) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SubscriptionUi2Model plan = (SubscriptionUi2Model) items.get(index);
        composer.startReplaceGroup(-1870203458);
        boolean callbackChanged = composer.changed(onItemClick);
        Object remembered = composer.rememberedValue();
        if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new SkuSelectionHandler(0, onItemClick, selectedSku);
            composer.updateRememberedValue(remembered);
        }
        Function1 onSelect = (Function1) remembered;
        composer.endReplaceGroup();
        SubscriptionComposablesKt.planItem(null, plan.sku, SkuKt.getTenure(plan.sku), SkuKt.getBillingCycle(plan.sku),
                plan.discountedPrice, selectedSku.getValue(), onSelect, composer, 0);
        return Unit.INSTANCE;
    }
}
