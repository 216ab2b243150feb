/*
 * Five prayer names, declared in order from FAJR to ISHA.
 */
package com.quatalin.core.common.enums

enum class Namaz {
    FAJR,
    ZUHR,
    ASR,
    MAGRIB,
    ISHA
}
