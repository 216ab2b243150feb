/*
 * Composable that lays out the plan grid: a lazy vertical grid 200 dp tall with three fixed
 * columns. It uses the grid state made by the caller, so scroll position is kept outside this
 * lambda. The item content lambda is remembered and rebuilt only when the plans list instance or
 * onPlanSelected changes. The selected-SKU state is passed through as is.
 */
package app.dashboard.ui;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.compose.ComposeJava;
import androidx.compose.foundation.lazy.grid.GridCells;

public final class SkuGridSection implements Function2 {
    public final LazyGridState gridState;
    public final ArrayList plans;
    public final Function1<String, Unit> onPlanSelected;
    public final MutableState<String> selectedSku;

    public SkuGridSection(LazyGridState gridState, ArrayList plans, Function1 onPlanSelected, MutableState selectedSku) {
        this.gridState = gridState;
        this.plans = plans;
        this.onPlanSelected = onPlanSelected;
        this.selectedSku = selectedSku;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A fixed height bounds the grid, which sits inside a vertically scrolling column. A
            // lazy grid given unbounded height in the same direction throws.
            Modifier gridModifier = ComposeJava.height(Modifier.Companion, (float) 200);
            GridCells columns = new GridCells.Fixed(3);
            Arrangement.HorizontalOrVertical wideSpacing = ComposeJava.spacedBy(10);
            Arrangement.HorizontalOrVertical narrowSpacing = ComposeJava.spacedBy(5);
            composer.startReplaceGroup(-64390461);
            ArrayList plans = this.plans;
            // changedInstance compares by identity. Changing the same ArrayList in place does not
            // rebuild the content lambda, but passing a new list instance does.
            boolean plansChanged = composer.changedInstance(plans);
            Function1<String, Unit> onPlanSelected = this.onPlanSelected;
            // The non-short-circuit | makes both change checks run every time, so the composer's
            // slot reads stay in a fixed order.
            boolean anyChanged = plansChanged | composer.changed(onPlanSelected);
            Object remembered = composer.rememberedValue();
            if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new SkuGridContent(plans, onPlanSelected, this.selectedSku);
                composer.updateRememberedValue(remembered);
            }
            Function1 gridContent = (Function1) remembered;
            composer.endReplaceGroup();
            ComposeJava.LazyVerticalGrid(columns, gridModifier, this.gridState, wideSpacing, narrowSpacing, false, gridContent, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
