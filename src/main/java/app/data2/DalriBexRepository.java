/*
 * Looks up a DalriBexModel by word, lists a surah's words as an untyped List, and searches
 * ArabicWithTranslation entries by query.
 */
package app.data2;

import com.quatalin.core.models.ArabicWithTranslation;
import com.quatalin.core.models.DalriBexModel;

import java.util.List;

public interface DalriBexRepository {
    DalriBexModel getDalriBex(String word);

    List getWordsForSurah(int surahNumber);

    List<ArabicWithTranslation> searchArabicWords(String query);
}
