/*
 * Function object whose action depends on kind. 0 hides the delete dialog of a LansalorViewModel,
 * 1 posts a CLICK_ON_LAST_PLAY event to a SurahAndParahViewModel, and 2 calls a wrapped Function0.
 * Any other value reads a word-count asset and returns its words as a set.
 */
package app.lansalor.ui;

import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;

import java.util.ArrayList;

import app.data.OneTimeValue;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.data.repository.WordLanguageResolver;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class MultiActionCallback implements Function0 {

    public final int kind;

    public final Object target;

    public MultiActionCallback(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((LansalorViewModel) target).isDeleteDialogVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((SurahAndParahViewModel) target).events.setValue(new OneTimeValue(QuranEvents.CLICK_ON_LAST_PLAY));
                return Unit.INSTANCE;
            case 2:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                WordLanguageResolver wordLanguageResolver = (WordLanguageResolver) target;
                // The whole asset is read and split on every call; an empty last line yields an
                // empty string.
                Iterable iterable = (Iterable) StringsKt.lines(wordLanguageResolver.fileManager.readAssetText("languageDetectorWords/urdu_unigram_count.txt"));
                // lines returns a List, so the capacity is its exact size and the default of 10
                // does not apply.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // Each line is "word:count"; only the trimmed word is kept
                for (String line : (Iterable<String>) iterable) {
                    // Example: "word : 42" gives "word"; a line with no colon is kept whole and
                    // only trimmed, because the line itself is the fallback.
                    list.add(StringsKt.trim((CharSequence) StringsKt.substringBefore(line, ":", line)).toString());
                }
                // toSet drops duplicate words and returns a Set instead of a List.
                return CollectionsKt.toSet(list);
        }
    }
}
