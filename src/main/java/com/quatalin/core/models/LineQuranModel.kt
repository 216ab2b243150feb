/*
 * Holds one page number with its list of FifteenLinePage entries.
 */
package com.quatalin.core.models

data class LineQuranModel(
    var pageNumber: Int,
    var list: List<FifteenLinePage>
)
