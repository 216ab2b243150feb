/*
 * Holds a day, month and year plus an integer adjustment.
 */
package com.quatalin.core.models

data class IslamicCalenderDate (
    val date: Int,
    val month: Int,
    val year: Int,
    val adjustment: Int
)
