/*
 * Callback that, on any property change it is registered for, calls updateTafseerAudioVisibility
 * on the shared QuranViewModel, ignoring sender and property id.
 */
package app.quran.ui;

import androidx.databinding.Observable;

import com.quatalin.quran.QuranViewModel;

public final class ViewModelUpdateObserver extends Observable.OnPropertyChangedCallback {
    public final QuranViewModel viewModel;

    public ViewModelUpdateObserver(QuranViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        this.viewModel.updateTafseerAudioVisibility();
    }
}
