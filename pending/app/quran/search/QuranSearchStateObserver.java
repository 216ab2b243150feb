package app.quran.search;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import app.data.OneTimeValue;

import com.quatalin.R;
import com.quatalin.alriro.AlriroViewModel;
import com.quatalin.quran.search.QuranSearchViewModel;

import kotlin.Pair;

/**
 * Mirrors isLoading into a one-shot loading event and, when a alriro view model is attached, into
 * its loading view visibility.
 */
public final class QuranSearchStateObserver extends Observable.OnPropertyChangedCallback {
    public final QuranSearchViewModel viewModel;

    public QuranSearchStateObserver(QuranSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int i) {
        QuranSearchViewModel viewModel = this.viewModel;
        // A translation toast is queued only while loading; nothing is queued when loading ends.
        if (viewModel.isLoading.b) {
            viewModel.toastMessage.k(new Pair<>(R.string.translation, null));
        }
        viewModel.loadingEvent.k(new OneTimeValue<>(viewModel.isLoading.b));
        AlriroViewModel alriroViewModel = viewModel.alriroViewModel;
        // Without a alriro view model, or when it has no loading visibility, only the event is
        // posted.
        if (alriroViewModel != null) {
            ObservableBoolean loadingViewVisibility = alriroViewModel.getLoadingViewVisibility();
            if (loadingViewVisibility != null) {
                loadingViewVisibility.set(viewModel.isLoading.b);
            }
        }
    }
}
