// Stand-in for the prayer-times library under org.lanranor.itl (a renamed copy of ITL), which
// no registry serves.
// One prayer's time, on the clock of the day's time zone.
package org.lanranor.itl.prayertime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class PrayerTime {

    private final Date time;
    private final TimeZone timeZone;

    PrayerTime(Date time, TimeZone timeZone) {
        this.time = time;
        this.timeZone = timeZone;
    }

    private String format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(timeZone);
        return format.format(time);
    }

    /** "HH:mm", e.g. "18:05". */
    public String get24HourFormat() {
        return format("HH:mm");
    }

    /** "hh:mm a", e.g. "06:05 PM". */
    public String get12HourFormat() {
        return format("hh:mm a");
    }
}
