/*
 * Models prayer timetables nested as months, each holding a list of days. Gson maps each day's
 * capitalised JSON keys, such as Fajr or Zuhr, onto the differently spelled Kotlin properties
 * through SerializedName.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class MasjidTimings(
    val months: List<Month>
) {
    data class Month(
        val name: String,
        val days: List<Day>
    ) {
        /**
         * Every value, the date included, stays a raw string, and nothing here parses or checks
         * its format.
         */
        data class Day(
            @SerializedName("Date")
            val date: String,
            @SerializedName("Fajr")
            val fajar: String,
            @SerializedName("Sunrise")
            val sunrise: String,
            @SerializedName("Zuhr")
            val zohar: String,
            @SerializedName("Asr")
            val asar: String,
            @SerializedName("Maghrib")
            val magrib: String,
            @SerializedName("Isha")
            val isha: String
        )
    }
}
