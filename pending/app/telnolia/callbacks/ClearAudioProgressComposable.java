package app.telnolia.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quatalin.settings.telnoLia.ClearAudioFilesViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClearAudioProgressComposable implements Function2 {
    public final boolean isVisible;
    public final double progress;
    public final Function0 onCancel;

    /**
     * The int argument is ignored. Visibility and progress are fixed at construction, so a new
     * instance is needed to show other values.
     */
    public ClearAudioProgressComposable(boolean isVisible, double progress, Function0 onCancel, int i) {
        this.isVisible = isVisible;
        this.progress = progress;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // A null Integer throws NullPointerException. Its value is otherwise unused.
        num.getClass();
        // Always passes updateChangedFlags(1), not the incoming value.
        int update_changed_flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ClearAudioFilesViewsKt.LoadingDialog(isVisible, progress, onCancel, composer, update_changed_flags);

        return Unit.INSTANCE;
    }
}
