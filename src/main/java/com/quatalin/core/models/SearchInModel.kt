/*
 * Pairs a display title with the SearchTypes value it selects.
 */
package com.quatalin.core.models

import com.quatalin.core.common.enums.SearchTypes

data class SearchInModel(
    var title: String?,
    var searchTypes: SearchTypes?
)
