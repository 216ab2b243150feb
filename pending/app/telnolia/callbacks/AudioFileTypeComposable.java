/*
 * Callback that draws the AudioTypeItem composable through the Composer it is given. It uses the
 * modifier, file type and enabled flag captured at construction, and returns Unit.
 */
package app.telnolia.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quatalin.core.common.enums.AudioFileType;
import com.quatalin.settings.telnoLia.ClearAudioFilesViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AudioFileTypeComposable implements Function2 {
    public final Modifier modifier;
    public final AudioFileType fileType;
    public final boolean enabled;

    public AudioFileTypeComposable(Modifier modifier, AudioFileType fileType, boolean enabled, int i) {
        this.modifier = modifier;
        this.fileType = fileType;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Throws NullPointerException if the Integer argument is null. The value of that Integer
        // is otherwise not passed on.
        num.getClass();
        // The changed-flags value is derived only from this constant and not from the Integer
        // argument.
        int update_changed_flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ClearAudioFilesViewsKt.AudioTypeItem(modifier, fileType, enabled, composer, update_changed_flags);

        return Unit.INSTANCE;
    }
}
