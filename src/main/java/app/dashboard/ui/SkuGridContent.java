/*
 * Grid content lambda that adds one item per plan to the lazy grid. KoinDefinitions kind 0 gives
 * each item's span and SkuGridItem draws each cell. The plans list, callback and selected-SKU
 * state are passed through unchanged to SkuGridItem.
 */
package app.dashboard.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import app.compose.ComposeJava;

public final class SkuGridContent implements Function1 {
    public final ArrayList plans;
    public final Function1 onPlanSelected;
    public final MutableState selectedSku;

    public SkuGridContent(ArrayList plans, Function1 onPlanSelected, MutableState selectedSku) {
        this.plans = plans;
        this.onPlanSelected = onPlanSelected;
        this.selectedSku = selectedSku;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyGridScope gridScope = (LazyGridScope) scopeArg;
        Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        ArrayList plans = this.plans;
        // The item count is read when this lambda runs, and SkuGridItem later fetches items from
        // the same list by index. A list that shrinks in between would give an out-of-range index.
        int size = plans.size();
        KoinDefinitions spanProvider = new KoinDefinitions(0);
        SkuGridItem itemContent = new SkuGridItem(plans, this.onPlanSelected, this.selectedSku);
        // The item body is wrapped as a tracked composable lambda. Its Function4 shape matches
        // SkuGridItem's scope, index, composer and flags arguments.
        ComposeJava.gridItems(gridScope, size, spanProvider, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-1317092228, true, itemContent));
        return Unit.INSTANCE;
    }
}
