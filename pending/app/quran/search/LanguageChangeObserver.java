/*
 * Re-applies the search language settings whenever the observed property changes, whatever the
 * property id. It reads viewModel.selectedLanguage.b and, for each listed language, pushes a
 * TranslationAndTafseer into selectedTranslation and overwrites languageCode and languageName, so
 * within a case the three always change together.
 */
package app.quran.search;

import androidx.databinding.Observable;

import com.quatalin.core.common.enums.Language;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.quran.search.QuranSearchViewModel;

public final class LanguageChangeObserver extends Observable.OnPropertyChangedCallback {
    public final QuranSearchViewModel viewModel;

    public LanguageChangeObserver(QuranSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int i) {
        QuranSearchViewModel viewModel = this.viewModel;
        Language language = viewModel.selectedLanguage.b;
        // A null language returns without touching any of the three, so the previous translation,
        // code and name stay.
        if (language != null) {
            switch (language) {
                case ARABIC:
                    viewModel.selectedTranslation.k(TranslationAndTafseer.ARABIC);
                    viewModel.getClass();
                    viewModel.languageCode = "ar-SA";
                    viewModel.getClass();
                    viewModel.languageName = "Arabic";
                    return;
                case ENGLISH:
                    viewModel.selectedTranslation.k(TranslationAndTafseer.ENGLISH);
                    viewModel.getClass();
                    viewModel.languageCode = "en-US";
                    viewModel.getClass();
                    viewModel.languageName = "English";
                    return;
                case URDU:
                    // Urdu uses the view model's urduTranslation field instead of a fixed
                    // constant, so it takes whatever that field holds when the callback runs.
                    viewModel.selectedTranslation.k(viewModel.urduTranslation);
                    viewModel.getClass();
                    viewModel.languageCode = "ur-PK";
                    viewModel.getClass();
                    viewModel.languageName = "Urdu";
                    return;
                case ROMAN:
                    // Roman pairs the ROMAN_URDU translation with the English code and name;
                    // languageCode becomes en-US, not an Urdu locale.
                    viewModel.selectedTranslation.k(TranslationAndTafseer.ROMAN_URDU);
                    viewModel.getClass();
                    viewModel.languageCode = "en-US";
                    viewModel.getClass();
                    viewModel.languageName = "English";
                    return;
                case HINDI:
                    viewModel.selectedTranslation.k(TranslationAndTafseer.HINDI);
                    viewModel.getClass();
                    viewModel.languageCode = "hi_IN";
                    viewModel.getClass();
                    viewModel.languageName = "Hindi";
                    return;
                // Any language not listed above also leaves the earlier settings in place.
                default:
                    return;
            }
        }
    }
}
