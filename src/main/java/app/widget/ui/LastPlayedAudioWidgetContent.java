package app.widget.ui;

import app.repository.QuranReadingRepository;

import com.quatalin.core.models.LastPlayAudioModel;
import com.quatalin.core.models.LastSeenSource;
import com.quatalin.widget.LastPlayedWidget;

import wf.Lazy;
import wf.Unit;

import Jf.Function2;

/**
 * Widget body that draws the last played card from the repository's last play flow for SURAH.
 */
public final class LastPlayedAudioWidgetContent implements Function2 {
    public final LastPlayedWidget widget;

    public LastPlayedAudioWidgetContent(LastPlayedWidget widget) {
        this.widget = widget;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) o1).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // drawLastPlayed accepts a null model and then shows its fallback name and tap hint.
            LastPlayedWidgetContent.drawLastPlayed((LastPlayAudioModel) androidx.compose.runtime.k.b(((QuranReadingRepository) ((Lazy) widget.repository).getValue())
                    .getLastPlayFlow(LastSeenSource.SURAH), composer).getValue(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
