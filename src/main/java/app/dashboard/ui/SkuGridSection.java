package app.dashboard.ui;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import java.util.ArrayList;

/**
 * Hosts the plan grid at height 200 with spacings of 10 and 5. The grid content object is
 * remembered across recompositions.
 */
public final class SkuGridSection implements Jf.p_2 {
    public final LazyGridState gridState;
    public final ArrayList plans;
    public final Jf.l_2<String, wf.g_2> onPlanSelected;
    public final a0.S_2<String> selectedSku;

    public SkuGridSection(LazyGridState gridState, ArrayList plans, Jf.l_2 onPlanSelected, a0.S_2 selectedSku) {
        this.gridState = gridState;
        this.plans = plans;
        this.onPlanSelected = onPlanSelected;
        this.selectedSku = selectedSku;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.ui.c_2 gridModifier = androidx.compose.foundation.layout.l_2.c(androidx.compose.ui.c_2.a_2.a, (float) 200);
            H.b_2.a_2 columns = new H.b_2.a_2(0);
            androidx.compose.foundation.layout.c_2.i_2 wideSpacing = androidx.compose.foundation.layout.c_2.g(10);
            androidx.compose.foundation.layout.c_2.i_2 narrowSpacing = androidx.compose.foundation.layout.c_2.g(5);
            composer.M(-64390461);
            ArrayList plans = this.plans;
            // plans is compared with composer.x and onPlanSelected with composer.L. A change in
            // either, or an empty slot, builds a new SkuGridContent.
            boolean plansChanged = composer.x(plans);
            Jf.l_2<String, wf.g_2> onPlanSelected = this.onPlanSelected;
            boolean anyChanged = plansChanged | composer.L(onPlanSelected);
            Object remembered = composer.u();
            if (anyChanged || remembered == androidx.compose.runtime.a_2.a_3.a) {
                // selectedSku is not part of the check above. It is taken from this object
                // whenever content is rebuilt.
                remembered = new SkuGridContent(plans, onPlanSelected, this.selectedSku);
                composer.o(remembered);
            }
            Jf.l_2 gridContent = (Jf.l_2) remembered;
            composer.F();
            androidx.compose.foundation.lazy.grid.b_2.a(columns, gridModifier, this.gridState, null, wideSpacing, narrowSpacing, null, false, gridContent, composer, 1769520);
        }
        return wf.g_2.a;
    }
}
