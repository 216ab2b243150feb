package app.quran.ui;

import com.quatalin.quran.QuranViewModel;

/**
 * Property callback that refreshes tafseer audio visibility on any change. propertyId is not
 * checked.
 */
public final class ViewModelPropertyCallback extends androidx.databinding.i_2.a_2 {
    public final QuranViewModel viewModel;

    public ViewModelPropertyCallback(QuranViewModel quranViewModel) {
        this.viewModel = quranViewModel;
    }

    @Override
    public final void onPropertyChanged(androidx.databinding.i_2 sender, int propertyId) {
        this.viewModel.updateTafseerAudioVisibility();
    }
}
