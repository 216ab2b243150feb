package app.namaz.ui;

import Mg.h0_2;

import java.util.List;

/**
 * Restart lambda that recomposes {@link CategoryComposables#CategoryTabs}.
 */
public final class CategoryTabsLambda implements Jf.p_2 {

    /**
     * Holds the three CategoryTabs arguments so a restart redraws with the same pager state,
     * labels and callback.
     */
    public final androidx.compose.foundation.pager.e_2 pagerState;
    public final List categories;
    public final Jf.l_2 onTabSelected;

    public CategoryTabsLambda(androidx.compose.foundation.pager.e_2 state, List categories, Jf.l_2 onTabSelected,
                              int changed) {
        this.pagerState = state;
        this.categories = categories;
        this.onTabSelected = onTabSelected;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        androidx.compose.runtime.a_2 composer0 = (androidx.compose.runtime.a_2) obj0;
        ((Number) obj1).intValue();
        // As in the other restart lambdas, the token comes from h0_2.u(1), not from obj1.
        int token = h0_2.u(1);
        CategoryComposables.CategoryTabs(this.pagerState, this.categories, this.onTabSelected, composer0, token);
        return wf.g_2.a;
    }
}
