/*
 * Room entity in ayat_of_the_day_table with an ayat number and English and Urdu topics.
 */
package com.quatalin.core.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ayat_of_the_day_table")
data class AyatOfTheDayModel(
    @PrimaryKey val suratNumber: Int,
    val ayatNumber: Int,
    val englishTopic: String,
    val urduTopic: String
)
