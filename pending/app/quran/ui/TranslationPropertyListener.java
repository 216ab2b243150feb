/*
 * Passes translationProperty.b to quranDataSource.saveTranslationProperty on every property
 * change; sender and propertyId are ignored, so each callback writes the current value whatever
 * changed.
 */
package app.quran.ui;

import androidx.databinding.Observable;

import com.quatalin.quran.QuranViewModel;

public final class TranslationPropertyListener extends Observable.OnPropertyChangedCallback {
    public final QuranViewModel viewModel;

    public TranslationPropertyListener(QuranViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        this.viewModel.quranDataSource.saveTranslationProperty(this.viewModel.translationProperty.b);
    }
}
