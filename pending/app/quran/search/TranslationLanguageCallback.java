/*
 * Runs on a property change in two independent steps. It first maps the current search type
 * through the view model's switch map and reruns the Quran search setup or reposts the message
 * pair. It then copies the selected translation's language into the view model's languageCode and
 * languageName, mapping English and Roman to English.
 */
package app.quran.search;

import androidx.databinding.Observable;

import com.quatalin.core.common.enums.Language;
import com.quatalin.core.common.enums.SearchTypes;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.quran.search.QuranSearchViewModel;

import kotlin.Pair;

public final class TranslationLanguageCallback extends Observable.OnPropertyChangedCallback {
    public final QuranSearchViewModel viewModel;

    public TranslationLanguageCallback(QuranSearchViewModel quranSearchViewModel) {
        this.viewModel = quranSearchViewModel;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int propertyId) {
        Language language;
        QuranSearchViewModel quranSearchViewModel = this.viewModel;
        SearchTypes searchTypes = quranSearchViewModel.searchType.b;
        int searchTypeIndex;
        // A null search type yields -1, which matches neither branch below.
        if (searchTypes == null) {
            searchTypeIndex = -1;
        } else {
            // The table turns the enum ordinal into a case index, so the values 1 and 3 tested
            // below come from the table and not from the ordinal itself.
            searchTypeIndex = QuranSearchViewModel.WhenMappings.$SwitchMap$com$islam360$core$common$enums$SearchTypes[searchTypes.ordinal()];
        }
        if (searchTypeIndex == 1) {
            quranSearchViewModel.setupQuranSearch();
        } else if (searchTypeIndex == 3) {
            quranSearchViewModel.messageEvent.i(new Pair<>(2132019209, 2132018221));
        }
        TranslationAndTafseer value = quranSearchViewModel.selectedTranslation.b;
        if (value != null) {
            language = value.getLanguage();
        } else {
            language = null;
        }
        // A missing translation, or a language not listed in these cases, returns without writing
        // languageCode or languageName, so both keep their previous values.
        if (language != null) {
            switch (language) {
                case ENGLISH:
                // ROMAN shares the English code and name.
                case ROMAN:
                    quranSearchViewModel.languageCode = "en-US";
                    quranSearchViewModel.languageName = "English";
                    return;
                case URDU:
                    quranSearchViewModel.languageCode = "ur-PK";
                    quranSearchViewModel.languageName = "Urdu";
                    return;
                case ARABIC:
                    quranSearchViewModel.languageCode = "ar-SA";
                    quranSearchViewModel.languageName = "Arabic";
                    return;
                case HINDI:
                    quranSearchViewModel.languageCode = "hi_IN";
                    quranSearchViewModel.languageName = "Hindi";
                    return;
                default:
                    return;
            }
        }
    }
}
