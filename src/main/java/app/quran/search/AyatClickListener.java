/*
 * Click handler for a root-word ayat. It finds the entry in viewModel.rootWordResults whose Quran
 * ayat id equals the clicked ayat's id, saves that entry's index as selectedAyatIndex (the index
 * RootWordResultsObserver reads when navigating) and posts a one-time NAVIGATE_TO_DETAIL_SCREEN
 * event.
 */
package app.quran.search;

import android.view.View;

import app.data.OneTimeValue;

import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.models.ArabicWithTranslation;
import com.quatalin.core.models.AyatInfoWithArabic;
import com.quatalin.quran.search.QuranSearchViewModel;

import java.util.List;
import java.util.NoSuchElementException;

public final class AyatClickListener implements View.OnClickListener {
    public final QuranSearchViewModel viewModel;
    public final AyatInfoWithArabic ayat;
    
    public AyatClickListener(QuranSearchViewModel quranSearchViewModel, AyatInfoWithArabic ayatInfoWithArabic) {
        this.viewModel = quranSearchViewModel;
        this.ayat = ayatInfoWithArabic;
    }
    
    @Override
    public final void onClick(View view) {
        QuranSearchViewModel viewModel = this.viewModel;
        viewModel.getClass();
        List list = viewModel.rootWordResults.getValue();
        // While rootWordResults has no value the click does nothing.
        if (list != null) {
            for (Object element : list) {
                if ((((ArabicWithTranslation)element).getQuran().getAyatId() == this.ayat.getDalriBexModel().getAyatId())) {
                    viewModel.selectedAyatIndex = list.indexOf(element);
                    viewModel.events.setValue((new OneTimeValue<>(QuranEvents.NAVIGATE_TO_DETAIL_SCREEN)));
                    return;
                }
            }
            // If no entry has a matching ayat id, the click throws and nothing is stored or
            // posted.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }
}
