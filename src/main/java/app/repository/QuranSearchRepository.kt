package app.repository

import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.models.ArabicWithTranslation
import com.quatalin.core.models.QuranSearchParams
import com.quatalin.core.models.QuranSearchResults
import com.quatalin.core.models.SearchedItems
import kotlinx.coroutines.flow.Flow

interface QuranSearchRepository {

    fun setSearchParams(params: QuranSearchParams?)

    suspend fun loadTranslationOptions(): List<TranslationAndTafseer>

    /**
     * Suspending and returns a MutableList, while getTranslationsForLanguage is a plain call
     * returning an ArrayList.
     */
    suspend fun loadTafseerList(language: Language): MutableList<TranslationAndTafseer>

    /**
     * Both the returned Flow and each emitted value are nullable, so collectors must handle a null
     * flow as well as null results.
     */
    fun searchQuran(params: QuranSearchParams?): Flow<QuranSearchResults?>?

    suspend fun searchQuranAsync(params: QuranSearchParams?): QuranSearchResults?

    suspend fun getSearchSuggestions(
        currentWord: String,
    ): List<String>

    suspend fun searchArabicWords(
        word: String,
    ): List<ArabicWithTranslation>

    fun getTranslationsForLanguage(language: Language): ArrayList<TranslationAndTafseer>

    fun clearSearchHistory()

    suspend fun insertToDatabase(searchedValue: String)

    fun isSearchHistoryEnabled(): Boolean

    fun setSearchHistoryEnabled(enabled: Boolean)

    fun saveSearchedItem(item: SearchedItems)

    fun trackSearch(query: String, source: String, type: String)
}
