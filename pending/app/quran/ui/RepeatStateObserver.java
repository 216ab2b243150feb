/*
 * Data-binding callback that, on any property change, does nothing while repeatOption.b is true
 * and otherwise updates the three visible fields of the shared QuranViewModel.
 */
package app.quran.ui;

import androidx.databinding.Observable;

import com.quatalin.quran.QuranViewModel;

public final class RepeatStateObserver extends Observable.OnPropertyChangedCallback {
    public final QuranViewModel viewModel;

    public RepeatStateObserver(QuranViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        if (this.viewModel.repeatOption.b) {
            return;
        }
        // playbackVisible and autoPlayVisible each receive their own option's b value through k,
        // while repeatVisible receives false; sender and propertyId are ignored.
        this.viewModel.playbackVisible.k(this.viewModel.playbackOption.b);
        this.viewModel.autoPlayVisible.k(this.viewModel.autoPlayOption.b);
        this.viewModel.repeatVisible.k(false);
    }
}
