/*
 * Function0 that posts one view-model signal chosen by id. It sends a message event for the
 * audio-clearing screen, turns loading off for reels, logs a notes click and posts navigation for
 * the surah screen, or sends a confirm event for referrals. The view model is held under the base
 * ViewModel type and cast inside the branch, so a mismatched pair fails with ClassCastException
 * when invoked. Each branch returns Unit.
 */
package app.telnolia.callbacks;

import androidx.lifecycle.ViewModel;

import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;
import com.quatalin.settings.telnoLia.TelnoLiaViewModel;

import app.data.OneTimeValue;
import app.lanrolix.ConfirmEvent;
import app.lanrolix.ReferralViewModel;

import app.reels.ReelViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each id casts the view model to a different type. 0 is TelnoLiaViewModel, 1 ReelViewModel, 2
 * SurahAndParahViewModel, and anything else ReferralViewModel.
 */
public final class SurahNotesActions implements Function0 {
    public final int id;
    public final ViewModel viewModel;

    public SurahNotesActions(ViewModel viewModel, int i) {
        this.id = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:

                TelnoLiaViewModel telnoLiaViewModel = (TelnoLiaViewModel) this.viewModel;
                // The message carries only Unit, so observers learn just that a message is due.
                telnoLiaViewModel.mutableMessages.setValue(new OneTimeValue<>(Unit.INSTANCE));
                return Unit.INSTANCE;
            case 1:

                ReelViewModel reelViewModel = (ReelViewModel) this.viewModel;

                // Only loading is cleared, and no share or error event is posted here.
                reelViewModel.mutableLoading.setValue(Boolean.FALSE);

                return Unit.INSTANCE;

            case 2:

                SurahAndParahViewModel surahAndParahViewModel = (SurahAndParahViewModel) this.viewModel;

                // Logging comes before the navigation event, the same order used for the
                // do-and-dont action.
                surahAndParahViewModel.logEvent("click_notes");
                surahAndParahViewModel.mutableNavigation.setValue(new OneTimeValue<>(SurahAndParahViewModel.OpenNotes.INSTANCE));
                return Unit.INSTANCE;

            default:

                ReferralViewModel referralViewModel = (ReferralViewModel) this.viewModel;

                // Each call wraps the shared ConfirmEvent instance in a new OneTimeValue, so every
                // invoke is a separate event.
                referralViewModel.mutableEvents.setValue(new OneTimeValue<>(ConfirmEvent.INSTANCE));

                return Unit.INSTANCE;

        }
    }
}
