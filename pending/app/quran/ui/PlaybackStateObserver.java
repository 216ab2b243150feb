/*
 * Data-binding callback that, on any property change, does nothing while playbackOption.b is true
 * and otherwise updates the three visible fields of the shared QuranViewModel.
 */
package app.quran.ui;

import androidx.databinding.Observable;

import com.quatalin.quran.QuranViewModel;

public final class PlaybackStateObserver extends Observable.OnPropertyChangedCallback {
    public final QuranViewModel viewModel;

    public PlaybackStateObserver(QuranViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        if (this.viewModel.playbackOption.b) {
            return;
        }
        // repeatVisible and autoPlayVisible each receive their own option's b value through k,
        // while playbackVisible receives false; sender and propertyId are ignored.
        this.viewModel.repeatVisible.k(this.viewModel.repeatOption.b);
        this.viewModel.autoPlayVisible.k(this.viewModel.autoPlayOption.b);
        this.viewModel.playbackVisible.k(false);
    }
}
