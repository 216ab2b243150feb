/*
 * Data for a last-seen reminder: ayat, surah, para, position, both surah names, nullable reading
 * mode.
 */
package com.quatalin.core.models

import com.quatalin.core.common.enums.ReadingQuranEnum

data class LastSeenNotificationModel(
    val ayat: Int,
    val surahId: Int,
    val paraId: Int,
    val position: Int,
    val surahNameEnglish: String,
    val surahNameArabic: String,
    val source: ReadingQuranEnum?
)
