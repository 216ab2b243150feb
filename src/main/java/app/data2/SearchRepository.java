/*
 * Keeps search state (saved SearchedItems per Language, the last query, an enabled flag and
 * QuranSearchParams) and runs searches: suggestions and history synchronously, Quran and trigram
 * searches as suspend calls.
 */
package app.data2;

import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.ArabicWithTranslation;
import com.quatalin.core.models.QuranModel;
import com.quatalin.core.models.QuranSearchParams;
import com.quatalin.core.models.SearchedItems;
import com.quatalin.core.models.Trigram;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface SearchRepository {

    List<SearchedItems> getSearchedItems(Language language);

    String getLastQuery();

    void saveSearchedItem(SearchedItems item);

    boolean isSearchEnabled();

    void clearSearch();

    void setSearchEnabled(boolean enabled);

    ArrayList<ArabicWithTranslation> getSuggestions(String query);

    ArrayList<String> getHistory(String query);

    /**
     * Params can be stored here or passed straight to searchQuran, which takes its own argument.
     */
    void setSearchParams(QuranSearchParams params);

    Object searchQuran(QuranSearchParams params, Continuation<? super List<QuranModel>> cont);

    Object searchTrigrams(String query, Continuation<? super List<Trigram>> cont);

    /**
     * Same as searchTrigrams, but scoped to a surah that is passed as a String rather than an int.
     */
    Object searchTrigramsInSurah(String surahNo, String query, Continuation<? super List<Trigram>> cont);
}
