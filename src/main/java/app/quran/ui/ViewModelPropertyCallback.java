/*
 * Property-change callback that asks the Quran view model to update tafseer audio visibility
 * whenever any property of the observed object changes. The sender and the property id are
 * ignored.
 */
package app.quran.ui;

import com.quatalin.quran.QuranViewModel;
import androidx.databinding.Observable;

public final class ViewModelPropertyCallback extends Observable.OnPropertyChangedCallback {
    public final QuranViewModel viewModel;

    public ViewModelPropertyCallback(QuranViewModel quranViewModel) {
        this.viewModel = quranViewModel;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        this.viewModel.updateTafseerAudioVisibility();
    }
}
