/*
 * Restart callback that re-runs LansalorList with the view model and list captured when the
 * composition created it, so that call can be recomposed on its own.
 */
package app.lansalor.ui;

import androidx.compose.runtime.Composer;

import com.quatalin.lansalor.LansalorViewKt;

import java.util.List;

import composeutil.RecomposeFlags;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LansalorListComposable implements Function2 {

    /**
     * Both fields are final, so a restart always passes these same references.
     */
    public final LansalorViewModel state;

    public final List items;

    public LansalorListComposable(LansalorViewModel lansalorViewModel, List list, int i) {
        state = lansalorViewModel;
        items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // Calls LansalorList again with the stored values; the flags always come from 1 and obj2 is
        // ignored.
        LansalorViewKt.LansalorList(state, items, $composer, RecomposeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
