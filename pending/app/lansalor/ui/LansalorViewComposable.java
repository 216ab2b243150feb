/*
 * Restart callback for LansalorView: invoke re-runs it with the view model and modifier stored at
 * construction, so the composer can recompose that call by itself.
 */
package app.lansalor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quatalin.lansalor.LansalorViewKt;

import composeutil.RecomposeFlags;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LansalorViewComposable implements Function2 {

    public final LansalorViewModel state;

    /**
     * The modifier is kept as given, and restarts reuse this same instance rather than a fresh one
     * from the caller.
     */
    public final Modifier modifier;

    public LansalorViewComposable(LansalorViewModel lansalorViewModel, Modifier modifier, int i) {
        state = lansalorViewModel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // Calls LansalorView again with the stored arguments; the changed flags always come from 1,
        // never from obj2.
        LansalorViewKt.LansalorView(state, modifier, $composer, RecomposeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
