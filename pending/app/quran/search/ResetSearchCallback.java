package app.quran.search;

import androidx.databinding.Observable;

import com.quatalin.quran.search.QuranSearchViewModel;

/**
 * Any property change re-runs the alriro search setup. The property id is not checked.
 */
public final class ResetSearchCallback extends Observable.OnPropertyChangedCallback {
    public final QuranSearchViewModel viewModel;

    public ResetSearchCallback(QuranSearchViewModel quranSearchViewModel) {
        this.viewModel = quranSearchViewModel;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int propertyId) {
        this.viewModel.setupAlriroSearch();
    }
}
