/*
 * Publishes and stores a tafseer choice when an observed property changes. The candidate is the
 * result of kotlin.collections.a_2.R applied to allTranslations.b and selectedTranslations.b; it
 * is pushed with tafseerLiveData.k and then persisted through quranDataSource.saveSelectedTafseer.
 */
package app.quran.ui;

import androidx.databinding.Observable;

import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.quran.QuranViewModel;

import java.util.List;

public final class TafseerSelectionListener extends Observable.OnPropertyChangedCallback {
    public final QuranViewModel viewModel;

    public TafseerSelectionListener(QuranViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        QuranViewModel quranViewModel = this.viewModel;
        TranslationAndTafseer selected;
        List<TranslationAndTafseer> options = quranViewModel.selectedTranslations.b;
        // A null selectedTranslations.b, or a null result from R, leaves both the live data and
        // the stored tafseer unchanged.
        if (options != null) {
            selected = (TranslationAndTafseer) kotlin.collections.a_2.R(quranViewModel.allTranslations.b, options);
        } else {
            selected = null;
        }
        if (selected != null) {
            quranViewModel.tafseerLiveData.k(selected);
            quranViewModel.quranDataSource.saveSelectedTafseer(selected);
        }
    }
}
