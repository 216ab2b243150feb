/*
 * Holds the three arguments of one CategoryTabs call so that, when Compose restarts that call's
 * scope, invoke can run CategoryTabs again with the same pager state, labels and callback and a
 * newly computed token.
 */
package app.namaz.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda that recomposes {@link CategoryComposables#CategoryTabs}.
 */
public final class CategoryTabsLambda implements Function2 {

    /**
     * These are the same references CategoryTabs received, and every restart reuses them, so a new
     * list or callback reaches the tabs only when the parent calls CategoryTabs again.
     */
    public final PagerState pagerState;
    public final List categories;
    public final Function1 onTabSelected;

    public CategoryTabsLambda(PagerState state, List categories, Function1 onTabSelected,
                              int changed) {
        this.pagerState = state;
        this.categories = categories;
        this.onTabSelected = onTabSelected;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        // obj0 is the composer given by the restart; CategoryTabs opens its own restart group on
        // it and registers a new instance of this class when the group ends.
        Composer composer0 = (Composer) obj0;
        ((Number) obj1).intValue();
        // As in the other restart lambdas, the token comes from RecomposeScopeImplKt.updateChangedFlags(1), not from obj1.
        int token = RecomposeScopeImplKt.updateChangedFlags(1);
        CategoryComposables.CategoryTabs(this.pagerState, this.categories, this.onTabSelected, composer0, token);
        return Unit.INSTANCE;
    }
}
