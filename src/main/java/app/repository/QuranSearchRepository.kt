/*
 * Declares Quran search. Parameters are stored through setSearchParams or passed with each call.
 * Text search streams QuranSearchResults through a Flow, and the root-word, trigram, suggestion
 * and Arabic-word lookups suspend. The interface also holds a search-active flag, saving of
 * searched items and history, and clearing of history.
 */
package app.repository

import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.models.ArabicWithTranslation
import com.quatalin.core.models.QuranSearchParams
import com.quatalin.core.models.QuranSearchResults
import com.quatalin.core.models.SearchedItems
import java.io.Serializable
import kotlinx.coroutines.flow.Flow

interface QuranSearchRepository {

    fun setSearchParams(params: QuranSearchParams)

    suspend fun loadTranslationOptions(): List<TranslationAndTafseer>

    /**
     * A header string id followed by the searched items, or an empty list.
     */
    suspend fun provideTopTrendingSearch(language: Language): Serializable

    fun searchInQuran(params: QuranSearchParams): Flow<QuranSearchResults>

    /**
     * Returns Serializable rather than a typed list, so callers must cast the result.
     */
    suspend fun searchByRootWords(params: QuranSearchParams): Serializable

    suspend fun getSearchSuggestions(
        currentWord: String,
    ): List<String>

    suspend fun provideTrigram(query: String): List<String>

    suspend fun searchArabicWords(
        word: String,
    ): List<ArabicWithTranslation>

    fun getTranslationsForLanguage(language: Language): ArrayList<Any>

    fun clearSearchHistory()

    fun isSearchActive(): Boolean

    /**
     * Sets the flag that isSearchActive reads.
     */
    fun setSearchActive(b: Boolean)

    fun saveSearchedItem(item: SearchedItems)

    /**
     * The third argument may be null; the first two may not.
     */
    fun saveSearchHistory(query: String, translationValue: String, s: String?)
}
