/*
 * Ayat data for a swipe view, where every field except id is nullable.
 */
package com.quatalin.core.models

data class SwipeAyatModel(
    val id: Int = 0,
    val audioRef: Int?,
    val ayat: String?,
    val ayatAhrab: String?,
    val count: Int?,
    val urdu: String?,
    val english: String?
)
