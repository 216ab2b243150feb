/*
 * Plain data holder for one supplication's text, translations, reference and display fields, all
 * nullable with empty defaults.
 */
package com.quatalin.core.models

data class SupplicationModel(
    var id: Int? = 0,
    var title: String? = "",
    var seq: Int? = 0,
    var description: String? = "",
    var arabic: String? = "",
    var urdu: String? = "",
    var english: String? = "",
    var reference: String? = "",
    var color: String? = "",
    var popular: Int? = 0,
    var duaIndex: Int? = 0
)
