// Stand-in for the prayer-times library under org.lanranor.itl (a renamed copy of ITL), which
// no registry serves.
// How Fajr and Isha are set at high latitudes: by the twilight angle, or by half or a seventh of
// the night.
package org.lanranor.itl.prayertime;

public enum ExtremeMethod {
    ANGLE_BASED,
    HALF_ALWAYS,
    SEVEN_NIGHT_ALWAYS
}
