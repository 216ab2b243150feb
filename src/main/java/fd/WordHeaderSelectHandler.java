/*
 * Handles picking an ayat under a derived word header: it finds where the given ayat id sits in
 * the word's ayat list, loads that list into the DalriBexDetailViewModel with the word's name as
 * the selected lemma, filters it, and then passes the index to the selection callback.
 */
package fd;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.quran.ui.QuranEventHandler2;
import com.quatalin.core.models.ArabicWithTranslation;
import com.quatalin.core.models.DerivedWord;
import com.quatalin.quran.dalribex.detail.ui.DalriBexDetailViewModel;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class WordHeaderSelectHandler implements Function2 {

    public final QuranEventHandler2 selectedCallback;
    public final DalriBexDetailViewModel fragment;

    public WordHeaderSelectHandler(DalriBexDetailViewModel dalriBexDetailViewModel, QuranEventHandler2 quranEventHandler2) {
        this.fragment = dalriBexDetailViewModel;
        this.selectedCallback = quranEventHandler2;
    }

    @Override
    public final Object invoke(Object header, Object ayatId) {
        DerivedWord derivedWord = (DerivedWord) header;
        int intValue = (Integer) ayatId;
        Intrinsics.checkNotNullParameter(derivedWord, "headerItem");
        List<ArabicWithTranslation> listOfAyat = derivedWord.getListOfAyat();
        // A null ayat list leaves the view model untouched and the callback is never invoked.
        ArrayList ayatList = listOfAyat != null ? (ArrayList) CollectionsKt.toMutableList((Collection) listOfAyat) : null;
        int index = 0;
        if (ayatList != null) {
            Iterator it = ayatList.iterator();
            Object match = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object candidate = it.next();
                // Takes the first ayat whose id matches: ids 10, 15, 22 with ayatId 15 give index
                // 1, while no match leaves match null, so indexOf returns -1.
                if (((ArabicWithTranslation) candidate).getQuran().getAyatId() == intValue) {
                    match = candidate;
                    break;
                }
            }
            index = ayatList.indexOf(match);
        }
        if (ayatList != null) {
            DalriBexDetailViewModel dalriBexDetailViewModel = this.fragment;
            // ayatWords and selectedLemma are set before filtering, and the callback runs last,
            // after the results are filtered.
            dalriBexDetailViewModel.setAyatWords(ayatList);
            dalriBexDetailViewModel.setSelectedLemma(derivedWord.getName());
            // Filtering reads the list back through getAyatWords and uses the view model's
            // sameRootType.
            dalriBexDetailViewModel.filterWords(dalriBexDetailViewModel.sameRootType, dalriBexDetailViewModel.getAyatWords());
            this.selectedCallback.invoke(index);
        }
        return Unit.INSTANCE;
    }
}
