/*
 * Calls updateTranslationAudioVisibility on the view model for every property change, whatever the
 * sender or propertyId, so the visibility is recomputed after any change it observes.
 */
package app.quran.ui;

import androidx.databinding.Observable;

import com.quatalin.quran.QuranViewModel;

public final class ViewModelRefreshListener extends Observable.OnPropertyChangedCallback {
    public final QuranViewModel viewModel;

    public ViewModelRefreshListener(QuranViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        this.viewModel.updateTranslationAudioVisibility();
    }
}
