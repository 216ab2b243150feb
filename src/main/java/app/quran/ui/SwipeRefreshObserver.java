/*
 * Callback that, on any property change, posts a SWIPPY_REFRESH_VISIBILITY event wrapped in a
 * OneTimeValue to quranEvents.
 */
package app.quran.ui;

import androidx.databinding.Observable;

import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.quran.QuranViewModel;

import app.data.OneTimeValue;

public final class SwipeRefreshObserver extends Observable.OnPropertyChangedCallback {
    public final QuranViewModel viewModel;

    public SwipeRefreshObserver(QuranViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        // A new OneTimeValue is created on each change, so every change gets its own event
        // wrapper.
        this.viewModel.quranEvents.setValue(new OneTimeValue<>(QuranEvents.SWIPPY_REFRESH_VISIBILITY));
    }
}
