/*
 * Callback that draws the whole ClearAudioFilesView composable through the given Composer, driven
 * by the captured view model, and returns Unit.
 */
package app.telnolia.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quatalin.settings.telnoLia.ClearAudioFilesViewsKt;
import com.quatalin.settings.telnoLia.TelnoLiaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearAudioFilesComposable implements Function2 {
    public final TelnoLiaViewModel screenState;

    public ClearAudioFilesComposable(TelnoLiaViewModel screenState, int i) {
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Throws NullPointerException on a null Integer argument. Its value does not feed the
        // flags.
        num.getClass();
        int update_changed_flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The screen reads its state from this one view model, so every redraw reflects that
        // model's current values.
        ClearAudioFilesViewsKt.ClearAudioFilesView(screenState, composer, update_changed_flags);

        return Unit.INSTANCE;
    }
}
