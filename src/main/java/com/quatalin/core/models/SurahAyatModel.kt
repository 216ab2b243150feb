/*
 * Immutable value pairing a surah id with an ayat number.
 */
package com.quatalin.core.models

data class SurahAyatModel(
    val suratId: Int,
    val ayatNumber: Int,
)
