/*
 * UI bookmark state: a mutable flag starting false and a source string defaulting to "single".
 */
package com.quatalin.core.models

data class AlriroBookmarkUiModel(
    var state: Boolean = false,
    val src: String = "single"
)
