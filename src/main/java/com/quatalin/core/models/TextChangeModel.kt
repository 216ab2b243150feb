/*
 * Holds a text with three mutable integers named start, count and after.
 */
package com.quatalin.core.models

data class TextChangeModel(
    var text: String,
    var start: Int,
    var count: Int,
    var after: Int
)
