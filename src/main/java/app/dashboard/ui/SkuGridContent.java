package app.dashboard.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;

/**
 * Builds the plan grid. There is one item per entry in plans, spans come from KoinDefinitions kind
 * 0, and SkuGridItem draws each cell.
 */
public final class SkuGridContent implements Jf.l_2 {
    public final ArrayList plans;
    public final Jf.l_2 onPlanSelected;
    public final a0.S_2 selectedSku;

    public SkuGridContent(ArrayList plans, Jf.l_2 onPlanSelected, a0.S_2 selectedSku) {
        this.plans = plans;
        this.onPlanSelected = onPlanSelected;
        this.selectedSku = selectedSku;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        androidx.compose.foundation.lazy.grid.e_2 gridScope = (androidx.compose.foundation.lazy.grid.e_2) scopeArg;
        Kf.i_2.f(gridScope, "$this$LazyVerticalGrid");
        ArrayList plans = this.plans;
        // The count is read each time this runs. An empty plans list adds no items.
        int size = plans.size();
        KoinDefinitions spanProvider = new KoinDefinitions(0);
        SkuGridItem itemContent = new SkuGridItem(plans, this.onPlanSelected, this.selectedSku);
        androidx.compose.foundation.lazy.grid.e_2.c(gridScope, size, spanProvider, new ComposableLambdaImpl(true, -1317092228, itemContent));
        return wf.g_2.a;
    }
}
