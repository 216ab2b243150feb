/*
 * Groups the Islamic date, its month and year, and georgianCalender as plain strings.
 */
package com.quatalin.core.models

data class SubheaderDateModel(
    val islamicDate: String,
    val islamicMonthAndYear: String,
    val georgianCalender: String,
)
