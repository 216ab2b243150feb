/*
 * Holds one search query with an optional translation and book selection and a count that starts
 * at zero.
 */
package com.quatalin.core.models

import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.TranslationAndTafseer

data class SearchedItems(
    val searchedQuery: String,
    var translation: TranslationAndTafseer? = null,
    var hadeesbook: AlriroEnum? = null,
    var count: Int = 0
)
