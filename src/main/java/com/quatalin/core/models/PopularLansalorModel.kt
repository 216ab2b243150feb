/*
 * Holds a title together with its arabic and urdu text.
 */
package com.quatalin.core.models

data class PopularLansalorModel(
    var title: String = "",
    var arabic: String = "",
    var urdu: String = ""
)
