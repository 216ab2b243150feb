package com.quatalin.core.models

import wb.b_2

/**
 * Months and days keep list order; nothing here sorts them by date.
 */
data class MasjidTimings(
    val months: List<Month>
) {
    data class Month(
        val name: String,
        val days: List<Day>
    ) {
        /**
         * All times, and the date, are plain strings; nothing here parses or validates them.
         */
        data class Day(
            @b_2("Date")
            val date: String,
            @b_2("Fajr")
            val fajar: String,
            @b_2("Sunrise")
            val sunrise: String,
            @b_2("Zuhr")
            val zohar: String,
            @b_2("Asr")
            val asar: String,
            @b_2("Maghrib")
            val magrib: String,
            @b_2("Isha")
            val isha: String
        )
    }
}
