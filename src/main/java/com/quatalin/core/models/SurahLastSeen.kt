package com.quatalin.core.models

import java.util.Date

data class SurahLastSeen(
    val suratNumber: String,
    val _ayatNumber: String,
    val source: String,
    val position: Int,
    val timeStamp: Date?
) : LastSeen() {
    // Surah 9 ayat numbers are shifted by one from the stored value
    val ayatNumber = if (suratNumber.toInt() != 9) _ayatNumber.toInt() else _ayatNumber.toInt() - 1

    /**
     * For surah 9 this adds one while ayatNumber subtracts one: stored "5" gives 4 and 6.
     */
    val displayAyatNumber = if (suratNumber.toInt() != 9) _ayatNumber.toInt() else _ayatNumber.toInt() + 1
}
