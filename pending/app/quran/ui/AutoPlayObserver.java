/*
 * Data-binding callback that, on any property change, does nothing while autoPlayOption.b is true
 * and otherwise updates the three visible fields of the shared QuranViewModel.
 */
package app.quran.ui;

import androidx.databinding.Observable;

import com.quatalin.quran.QuranViewModel;

public final class AutoPlayObserver extends Observable.OnPropertyChangedCallback {
    public final QuranViewModel viewModel;

    public AutoPlayObserver(QuranViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        if (this.viewModel.autoPlayOption.b) {
            return;
        }
        // playbackVisible and repeatVisible each receive their own option's b value through k,
        // while autoPlayVisible receives false; sender and propertyId are ignored.
        this.viewModel.playbackVisible.k(this.viewModel.playbackOption.b);
        this.viewModel.repeatVisible.k(this.viewModel.repeatOption.b);
        this.viewModel.autoPlayVisible.k(false);
    }
}
