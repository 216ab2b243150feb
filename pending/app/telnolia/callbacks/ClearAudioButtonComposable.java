/*
 * Callback that draws the ConfirmButton composable through the given Composer. It uses the enabled
 * flag and click action captured at construction, and returns Unit.
 */
package app.telnolia.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quatalin.settings.telnoLia.ClearAudioFilesViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClearAudioButtonComposable implements Function2 {
    public final boolean isEnabled;
    public final Function0 onClick;

    public ClearAudioButtonComposable(boolean isEnabled, Function0 onClick, int i) {
        this.isEnabled = isEnabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Throws NullPointerException if the Integer argument is null.
        num.getClass();
        int update_changed_flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The onClick function is handed over as it is, so the button runs exactly the action
        // captured here.
        ClearAudioFilesViewsKt.ConfirmButton(isEnabled, onClick, composer, update_changed_flags);

        return Unit.INSTANCE;
    }
}
