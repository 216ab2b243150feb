// Stand-in for the Hijri calendar of the library under org.lanranor.itl (a renamed copy of ITL),
// which no registry serves. It hands the conversion on to ThreeTen's HijrahDate (Umm al-Qura).
package org.lanranor.itl.hijri;

import org.threeten.bp.LocalDate;
import org.threeten.bp.chrono.HijrahDate;
import org.threeten.bp.temporal.ChronoField;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Hijri {

    /** The locale would name the months; no caller reads the names. */
    public Hijri(Locale locale) {
    }

    /** The Hijri date of the day that the date falls on in the default time zone. */
    public HijriDate hDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        LocalDate day = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        return new HijriDate(HijrahDate.from(day));
    }

    public static final class HijriDate {

        private final HijrahDate date;

        HijriDate(HijrahDate date) {
            this.date = date;
        }

        /** 1 for Muharram to 12 for Dhu al-Hijjah. */
        public int getMonth() {
            return date.get(ChronoField.MONTH_OF_YEAR);
        }
    }
}
