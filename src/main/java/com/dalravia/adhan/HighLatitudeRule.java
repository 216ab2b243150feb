package com.dalravia.adhan;

/**
 * High Latitude Rule enum
 * <p>
 * When calculating prayer times given the difficulty of calculating
 * Fajr and Isha in certain locations, a rule for higher latitudes
 * is used to calculate fajr and isha in most extreme cases.
 */
public enum HighLatitudeRule {
    /**
     * Declaration order fixes each ordinal; reordering changes ordinal() and compareTo results.
     */
    MIDDLE_OF_THE_NIGHT,
    SEVENTH_OF_THE_NIGHT,
    TWILIGHT_ANGLE
}
