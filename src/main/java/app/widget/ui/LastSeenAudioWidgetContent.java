package app.widget.ui;

import app.repository.QuranReadingRepository;

import com.quatalin.core.models.LastSeenModel;
import com.quatalin.core.models.LastSeenSource;
import com.quatalin.widget.LastSeenWidget;

import wf.Lazy;
import wf.Unit;

import Jf.Function2;

/**
 * Widget body that draws the last seen card from the repository's last seen flow for SURAH.
 */
public final class LastSeenAudioWidgetContent implements Function2 {
    public final LastSeenWidget widget;

    public LastSeenAudioWidgetContent(LastSeenWidget widget) {
        this.widget = widget;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) o1).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // LastSeenDrawer.draw receives 0 as changed, so it does its own comparison of the
            // model.
            LastSeenDrawer.draw((LastSeenModel) androidx.compose.runtime.k.b(((QuranReadingRepository) ((Lazy) widget.repository).getValue()).getLastSeenFlow(LastSeenSource.SURAH),
                    composer).getValue(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
