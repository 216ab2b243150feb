/*
 * Filters the view model's full word-by-word list by the checked language filter and shows the
 * result. On any property change, it reads contentLayoutId, keeps only English or only Hindi
 * entries, replaces the translation adapter's items and posts a one-time event to open the
 * translation selection dialog. Any other checked id leaves the adapter and the events untouched.
 */
package app.wordbyword.ui;

import androidx.databinding.Observable;

import com.quatalin.core.common.enums.Language;
import com.quatalin.core.common.enums.WordByWord;
import com.quatalin.core.common.enums.WordByWordQuranEvents;
import com.quatalin.R;
import com.quatalin.quran.wordbyword.WordByWordViewModel;

import java.util.ArrayList;

import app.data.OneTimeValue;
import kotlin.collections.CollectionsKt;

public final class TranslationFilterListener extends Observable.OnPropertyChangedCallback {

    public final WordByWordViewModel viewModel;

    public TranslationFilterListener(WordByWordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        // The loops below only read allWordByWords, so each pass filters the full list again and
        // switching filters back and forth loses no entries.
        ArrayList arrayList = this.viewModel.allWordByWords;
        int checkedId = this.viewModel.contentLayoutId.get();
        if (checkedId == R.id.english_filter) {
            WordByWordAdapter adapter = this.viewModel.translationListAdapter;
            ArrayList arrayList2 = new ArrayList();
            // Example: entries [ENGLISH, HINDI, ENGLISH] give the adapter the two ENGLISH entries,
            // in their original order.
            for (Object obj : arrayList) {
                if (((WordByWord) obj).getLanguage() == Language.ENGLISH) {
                    arrayList2.add(obj);
                }
            }
            adapter.updateWords(CollectionsKt.toMutableList(arrayList2));
            // The dialog event is posted after the adapter update, so the list is already filtered
            // when the dialog is requested.
            this.viewModel.eventsLiveData.setValue(new OneTimeValue<>(WordByWordQuranEvents.OPEN_TRANSLATION_SELECTION_DIALOG));
            return;
        }
        if (checkedId == R.id.hindi_filter) {
            WordByWordAdapter adapter2 = this.viewModel.translationListAdapter;
            ArrayList arrayList3 = new ArrayList();
            for (Object obj2 : arrayList) {
                if (((WordByWord) obj2).getLanguage() == Language.HINDI) {
                    arrayList3.add(obj2);
                }
            }
            adapter2.updateWords(CollectionsKt.toMutableList(arrayList3));
            this.viewModel.eventsLiveData.setValue(new OneTimeValue<>(WordByWordQuranEvents.OPEN_TRANSLATION_SELECTION_DIALOG));
        }
    }
}
