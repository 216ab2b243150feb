// Stand-in for the prayer-times library under org.lanranor.itl (a renamed copy of ITL), which
// no registry serves.
// A day's prayer times for a place and date, computed by Adhan (com.batoulapps.adhan). Adhan
// takes no altitude: the given one is not used.
package org.lanranor.itl.prayertime;

import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class Prayer {

    private Coordinates coordinates;
    private DateComponents date;
    private TimeZone timeZone;
    private Method method;

    public void setLocation(double latitude, double longitude, double altitude) {
        coordinates = new Coordinates(latitude, longitude);
    }

    /** The day that the date falls on in the time zone, whose clock the times are given in. */
    public void setDate(Date date, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(date);
        this.date = new DateComponents(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        this.timeZone = timeZone;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    /** Fajr, sunrise, Dhuhr, Asr, Maghrib and Isha. */
    public PrayerTime[] getPrayerTimeArray() {
        PrayerTimes times = new PrayerTimes(coordinates, date, method.toParameters());
        Date[] instants = {times.fajr, times.sunrise, times.dhuhr, times.asr, times.maghrib, times.isha};
        PrayerTime[] prayerTimes = new PrayerTime[instants.length];
        for (int i = 0; i < instants.length; i++) {
            prayerTimes[i] = new PrayerTime(instants[i], timeZone);
        }
        return prayerTimes;
    }
}
