/*
 * Data-binding callback that, on any property change, forwards the view model's
 * availableTranslations.b list to the ayat state through submitTranslations.
 */
package app.quran.ui;

import androidx.databinding.Observable;

import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.quran.QuranViewModel;

import java.util.List;

public final class TranslationObserver2 extends Observable.OnPropertyChangedCallback {
    public final QuranViewModel viewModel;

    public TranslationObserver2(QuranViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        List<TranslationAndTafseer> list = this.viewModel.availableTranslations.b;
        // A null list is skipped, so submitTranslations is only ever called with a non-null list.
        if (list != null) {
            this.viewModel.getAyatState().submitTranslations(list);
        }
    }
}
