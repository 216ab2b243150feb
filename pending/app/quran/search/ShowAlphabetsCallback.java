/*
 * When the alphabets flag changes, a true flag wraps SHOW_ALPHABETS in a OneTimeValue and passes
 * it to events, while a false flag passes false to alphabetsVisible.
 */
package app.quran.search;

import androidx.databinding.Observable;

import app.data.OneTimeValue;

import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.quran.search.QuranSearchViewModel;

public final class ShowAlphabetsCallback extends Observable.OnPropertyChangedCallback {
    public final QuranSearchViewModel viewModel;

    public ShowAlphabetsCallback(QuranSearchViewModel quranSearchViewModel) {
        this.viewModel = quranSearchViewModel;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int propertyId) {
        QuranSearchViewModel quranSearchViewModel = this.viewModel;
        if (quranSearchViewModel.showAlphabets.b) {
            // The OneTimeValue wrapper lets an observer take the event once through
            // getContentIfUnhandled, in the same way AlriroEventObserver handles its events.
            quranSearchViewModel.events.k(new OneTimeValue<>(QuranEvents.SHOW_ALPHABETS));
        } else {
            quranSearchViewModel.alphabetsVisible.k(false);
        }
    }
}
