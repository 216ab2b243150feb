/*
 * Restart callback for LansalorGrid: when the composer recomposes just that call, invoke runs it
 * again with the view model and the two lists captured at construction.
 */
package app.lansalor.ui;

import androidx.compose.runtime.Composer;

import com.quatalin.lansalor.LansalorViewKt;

import java.util.List;

import composeutil.RecomposeFlags;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LansalorGridComposable implements Function2 {

    /**
     * The three fields are set once, so each restart passes the same references that the creating
     * composition saw.
     */
    public final LansalorViewModel state;

    public final List items;

    public final List secondaryItems;

    public LansalorGridComposable(LansalorViewModel lansalorViewModel, List list, List list2, int i) {
        state = lansalorViewModel;
        items = list;
        secondaryItems = list2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // Calls LansalorGrid again with both stored lists; the flags always come from 1 and obj2 is
        // ignored.
        LansalorViewKt.LansalorGrid(state, items, this.secondaryItems, $composer, RecomposeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
