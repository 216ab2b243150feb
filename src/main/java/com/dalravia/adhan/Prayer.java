package com.dalravia.adhan;

/**
 * Prayer enum
 * <p>
 * The prayers of the day, with NONE for no prayer.
 */
public enum Prayer {
    /**
     * NONE is declared first, so it has ordinal 0 before the prayers.
     */
    NONE,
    FAJR,
    SUNRISE,
    DHUHR,
    ASR,
    MAGHRIB,
    ISHA
}
