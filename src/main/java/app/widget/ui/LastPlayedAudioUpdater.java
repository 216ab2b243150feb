/*
 * Keeps the model captured when drawLastPlayed registered this block. When Compose restarts only
 * that scope, it replays drawLastPlayed with that model.
 */
package app.widget.ui;

import com.quatalin.core.models.LastPlayAudioModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart block that redraws the last played content on recomposition.
 */
public final class LastPlayedAudioUpdater implements Function2 {
    public final LastPlayAudioModel model;

    public LastPlayedAudioUpdater(LastPlayAudioModel model, int changed) {
        this.model = model;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // With the low bit set, the (flags & 3) == 2 test in drawLastPlayed cannot pass, so a
        // restart always redraws rather than skips.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        LastPlayedWidgetContent.drawLastPlayed(model, composer, flags);
        return Unit.INSTANCE;
    }
}
