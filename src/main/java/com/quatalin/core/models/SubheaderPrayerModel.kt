/*
 * Groups three nullable strings about prayer: salatTime, nextSalat and time.
 */
package com.quatalin.core.models

data class SubheaderPrayerModel(
    val salatTime: String?,
    val nextSalat: String?,
    val time: String?
)
