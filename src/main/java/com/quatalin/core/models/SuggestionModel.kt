/*
 * Mutable holder for a suggestion string, its highlight text and nullable reference numbers.
 */
package com.quatalin.core.models

class SuggestionModel {
    var suggestions: String? = null
    var suratId: Int? = null
    var ayatId: Int? = null
    var ayatNumber: Int? = null
    var highlightString: String? = null
    var alriroBookNumber: Int? = null
    var alriroNumber: Int? = null
}
