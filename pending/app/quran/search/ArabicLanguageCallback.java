/*
 * Reacts to any property change by choosing a Language from what it reads off the view model's
 * languageList and languages. If that language is ARABIC it selects the Arabic translation; in
 * every other case it clears the translation. The observable and property id passed in are not
 * used.
 */
package app.quran.search;

import androidx.databinding.Observable;

import com.quatalin.core.common.enums.Language;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.quran.search.QuranSearchViewModel;

import java.util.List;

public final class ArabicLanguageCallback extends Observable.OnPropertyChangedCallback {
    public final QuranSearchViewModel viewModel;

    public ArabicLanguageCallback(QuranSearchViewModel quranSearchViewModel) {
        this.viewModel = quranSearchViewModel;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int propertyId) {
        Language language;
        QuranSearchViewModel quranSearchViewModel = this.viewModel;
        List<Language> value = quranSearchViewModel.languageList.b;
        // A null languageList leaves language null, which takes the clearTranslation branch.
        if (value != null) {
            language = (Language) kotlin.collections.a_2.R(quranSearchViewModel.languages.b, value);
        } else {
            language = null;
        }
        if (language == Language.ARABIC) {
            quranSearchViewModel.setTranslation(TranslationAndTafseer.ARABIC);
        } else {
            quranSearchViewModel.clearTranslation();
        }
    }
}
