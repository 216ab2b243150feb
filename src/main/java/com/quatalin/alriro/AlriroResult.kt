package com.quatalin.alriro

import app.error.Tag
import com.quatalin.core.common.enums.AlriroType
import com.quatalin.core.models.AlriroWithTranslation

/**
 * What the alriro service hands to AlriroViewModel's callbacks: the loaded data, a connection or
 * lookup error (TagImpl.INSTANCE for a missing connection), or a change of the loading state.
 */
sealed class AlriroResult<out T> {
    data class Success<out T>(val data: T) : AlriroResult<T>()
    data class Error(val error: Tag) : AlriroResult<Nothing>()
    data class Loading(val isLoading: Boolean?) : AlriroResult<Nothing>()
}

/** One kitab of a book, grouped by grade (ALL, SAHIH, ZAEEF). */
sealed class AlriroByBookAndKitabResult {
    data class Success(val data: HashMap<AlriroType, List<AlriroWithTranslation>>) : AlriroByBookAndKitabResult()
    data class Error(val error: Tag) : AlriroByBookAndKitabResult()
    data class Loading(val isLoading: Boolean?) : AlriroByBookAndKitabResult()
}

/** A search's results, grouped by grade (ALL, SAHIH, ZAEEF). */
sealed class AlriroSearchResult {
    data class Success(val data: HashMap<AlriroType, List<AlriroWithTranslation>>?) : AlriroSearchResult()
    data class Error(val error: Tag) : AlriroSearchResult()
    data class Loading(val isLoading: Boolean?) : AlriroSearchResult()
}
