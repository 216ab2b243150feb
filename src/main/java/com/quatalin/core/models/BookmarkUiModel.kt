/*
 * UI state of a bookmark toggle; src defaults to "single".
 */
package com.quatalin.core.models

data class BookmarkUiModel(
    var state: Boolean = false,
    val src: String = "single"
)
