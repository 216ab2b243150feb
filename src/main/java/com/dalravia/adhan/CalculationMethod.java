package com.dalravia.adhan;

import com.batoulapps.adhan.CalculationParameters;

/**
 * The fork's calculation methods: the same constants as the Adhan library's
 * (com.batoulapps.adhan.CalculationMethod), whose parameters they hand on, plus a display name.
 */
public enum CalculationMethod {
    MUSLIM_WORLD_LEAGUE("Muslim World League"),
    EGYPTIAN("Egyptian General Authority of Survey"),
    KARACHI("University of Islamic Sciences, Karachi"),
    UMM_AL_QURA("Umm al-Qura University, Makkah"),
    DUBAI("Dubai"),
    MOON_SIGHTING_COMMITTEE("Moonsighting Committee"),
    NORTH_AMERICA("Islamic Society of North America"),
    KUWAIT("Kuwait"),
    QATAR("Qatar"),
    SINGAPORE("Singapore"),
    OTHER("Custom angles");

    private final String displayName;

    CalculationMethod(String displayName) {
        this.displayName = displayName;
    }

    /** A new set of the library's parameters for this method on each call. */
    public CalculationParameters getParameters() {
        return com.batoulapps.adhan.CalculationMethod.valueOf(name()).getParameters();
    }

    public String getDisplayName() {
        return displayName;
    }
}
