/*
 * Returns per-language searched-item lists for general and hadith search synchronously, plus a
 * suspending AI search over a free-text query.
 */
package remote

import com.quatalin.core.common.Result2
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.AiSearchResult
import com.quatalin.core.models.SearchedItems

interface SearchApi {
    fun getSearchedList(language: Language): List<SearchedItems>
    fun getHadithSearchedItems(language: Language): List<SearchedItems>
    suspend fun performAiSearch(userQuery: String): Result2<AiSearchResult>
}
