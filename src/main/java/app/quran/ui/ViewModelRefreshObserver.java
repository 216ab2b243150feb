/*
 * Callback that, on any property change it is registered for, calls
 * updateTranslationAudioVisibility on the shared QuranViewModel, ignoring sender and property id.
 */
package app.quran.ui;

import androidx.databinding.Observable;

import com.quatalin.quran.QuranViewModel;

public final class ViewModelRefreshObserver extends Observable.OnPropertyChangedCallback {
    public final QuranViewModel viewModel;

    public ViewModelRefreshObserver(QuranViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        this.viewModel.updateTranslationAudioVisibility();
    }
}
