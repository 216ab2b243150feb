/*
 * Top-level content for the last-played widget. It looks up QuranReadingRepository2 through the
 * widget's Koin container and collects that repository's last-play flow for the surah source as
 * Compose state. It then draws the current value with drawLastPlayed. Reading the state value
 * during composition means a new value recomposes this body and redraws the card.
 */
package app.widget.ui;

import app.repository.QuranReadingRepository2;

import com.quatalin.core.models.LastPlayAudioModel;
import com.quatalin.core.models.LastSeenSource;
import com.quatalin.widget.LastPlayedWidget;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

public final class LastPlayedAudioWidgetContent implements Function2 {
    public final LastPlayedWidget widget;

    public LastPlayedAudioWidgetContent(LastPlayedWidget widget) {
        this.widget = widget;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // drawLastPlayed accepts a null model and shows fallback texts. The repository is
            // fetched from Koin again on every pass that is not skipped.
            LastPlayedWidgetContent.drawLastPlayed((LastPlayAudioModel) SnapshotStateKt.collectAsState(((QuranReadingRepository2) widget.getKoin().get(Reflection.getOrCreateKotlinClass(QuranReadingRepository2.class), null, null))
                    .getLastPlayFlow(LastSeenSource.SURAH), null, composer, 0, 1).getValue(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
