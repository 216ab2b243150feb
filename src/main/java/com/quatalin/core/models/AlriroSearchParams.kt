/*
 * Holds the inputs of one search: the query, search type, books, highlight terms, result type,
 * selected book and language settings.
 */
package com.quatalin.core.models

import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.AlriroSearchType
import com.quatalin.core.common.enums.Language

/**
 * Every property is a var, so any holder of an instance can change it.
 */
data class AlriroSearchParams(
    var searchType: AlriroSearchType,
    var alriroBook: List<AlriroEnum>,
    var nonEncryptedQuery: String,
    var highlightString: List<String>? = null,
    var resultType: QuranSearchParams.ResultType = QuranSearchParams.ResultType.EXACT,
    var selectedAlriroEnum: AlriroEnum? = null,
    var isAutoLanguageDetect: Boolean = true,
    var language: Language = Language.URDU
)
