/*
 * Pairs a language name with a numeric id that can be reassigned.
 */
package com.quatalin.core.models

data class RoomEntityLanguage(
    var id: Int,
    val language: String,
)
