/*
 * Top-level content for the last-seen widget. It looks up QuranReadingRepository2 through the
 * widget's Koin container, collects the last-seen flow for the surah source as Compose state, and
 * passes the current value to LastSeenDrawer.draw. It mirrors LastPlayedAudioWidgetContent,
 * differing only in the flow it reads and the drawing routine.
 */
package app.widget.ui;

import app.repository.QuranReadingRepository2;

import com.quatalin.core.models.LastSeenModel;
import com.quatalin.core.models.LastSeenSource;
import com.quatalin.widget.LastSeenWidget;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

public final class LastSeenAudioWidgetContent implements Function2 {
    public final LastSeenWidget widget;

    public LastSeenAudioWidgetContent(LastSeenWidget widget) {
        this.widget = widget;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new value read from the state recomposes this body and redraws through
            // LastSeenDrawer.draw. The repository is fetched from Koin again on each pass that is
            // not skipped.
            LastSeenDrawer.draw((LastSeenModel) SnapshotStateKt.collectAsState(((QuranReadingRepository2) widget.getKoin().get(Reflection.getOrCreateKotlinClass(QuranReadingRepository2.class), null, null)).getLastSeenFlow(LastSeenSource.SURAH), null, composer, 0, 1).getValue(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
