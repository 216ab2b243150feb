/*
 * Data class pairing integer surat and ayat numbers, compared by value.
 */
package com.quatalin.core.models.localNotification

data class SuratAndAyatModel(
    var suratNumber:Int,
    var ayatNumber:Int
)
