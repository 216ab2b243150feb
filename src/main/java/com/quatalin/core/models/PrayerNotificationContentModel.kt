/*
 * Links a notification message to a language id and a prayer id; id defaults to 0.
 */
package com.quatalin.core.models

data class PrayerNotificationContentModel(
    val id: Int = 0,
    val message: String,
    val languageId: Int,
    val prayerId: Int,
)
