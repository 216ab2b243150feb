/*
 * Holds one Islamic calendar date as year, month and day-of-month integers.
 */
package com.quatalin.core.models

data class OriginalIslamicCalenderState(
    val year: Int,
    val month: Int,
    val dayOfMonth: Int
)
