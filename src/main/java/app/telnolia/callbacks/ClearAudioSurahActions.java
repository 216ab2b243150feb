/*
 * Function0 with three actions chosen by id. It resets the audio-clearing screen's state and
 * signals an event, logs and posts navigation to the do-and-dont screen, or runs a wrapped
 * Function0. Every branch returns Unit.
 */
package app.telnolia.callbacks;

import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;
import com.quatalin.settings.telnoLia.TelnoLiaViewModel;

import app.data.OneTimeValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * id 0 needs TelnoLiaViewModel, 1 needs SurahAndParahViewModel, and any other id needs a
 * Function0.
 */
public final class ClearAudioSurahActions implements Function0 {
    public final int id;
    public final Object target;

    public ClearAudioSurahActions(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                TelnoLiaViewModel telnoLiaViewModel = (TelnoLiaViewModel) this.target;
                // The UI state is replaced, using the values 31 and null, before the event is set.
                // Observers of the event therefore see the new state.
                telnoLiaViewModel.uiState.setValue(new TelnoLiaViewModel.TelnoLiaUiState(31, null));
                // The event carries only Unit, so observers learn that it fired and nothing more.
                telnoLiaViewModel.mutableEvents.setValue(new OneTimeValue<>(Unit.INSTANCE));
                return Unit.INSTANCE;
            case 1:

                SurahAndParahViewModel surahAndParahViewModel = (SurahAndParahViewModel) this.target;

                // The click is logged before navigation is posted, so the log entry exists even if
                // navigation is observed at once.
                surahAndParahViewModel.logEvent("click_do_and_dont");
                surahAndParahViewModel.mutableNavigation.setValue(new OneTimeValue<>(SurahAndParahViewModel.OpenDoAndDont.INSTANCE));

                return Unit.INSTANCE;

            default:

                ((Function0) this.target).invoke();

                return Unit.INSTANCE;

        }
    }
}
