/*
 * Theme names keyed to the five daily prayer times.
 */
package com.quatalin.core.common.enums

enum class Themes {
    FAJR, ZUHR, ASR, MAGRIB, ISHA
}
