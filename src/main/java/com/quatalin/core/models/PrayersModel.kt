/*
 * Pairs a numeric id with a prayer's text.
 */
package com.quatalin.core.models

data class PrayersModel(
    val id: Int,
    val prayer: String
)
