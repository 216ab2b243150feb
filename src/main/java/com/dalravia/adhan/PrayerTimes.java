package com.dalravia.adhan;

import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.data.DateComponents;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The fork's prayer times for one date: calculated by the Adhan library
 * (com.batoulapps.adhan.PrayerTimes), or read from a masjid's own timetable.
 */
public class PrayerTimes {
    public final Date fajr;
    public final Date sunrise;
    public final Date dhuhr;
    public final Date asr;
    public final Date maghrib;
    public final Date isha;

    /**
     * The times are instants, the same in every zone; timeZone is the location's zone, in which
     * dateComponents names the day.
     */
    public PrayerTimes(Coordinates coordinates, DateComponents dateComponents,
                       CalculationParameters parameters, TimeZone timeZone) {
        com.batoulapps.adhan.PrayerTimes times =
            new com.batoulapps.adhan.PrayerTimes(coordinates, dateComponents, parameters);
        this.fajr = times.fajr;
        this.sunrise = times.sunrise;
        this.dhuhr = times.dhuhr;
        this.asr = times.asr;
        this.maghrib = times.maghrib;
        this.isha = times.isha;
    }

    /**
     * A masjid timetable's day: six local clock times ("HH:mm", or "hh:mm a") on the given date,
     * in the device's zone. A time that doesn't parse throws.
     */
    public PrayerTimes(String fajr, String sunrise, String dhuhr, String asr, String maghrib,
                       String isha, DateComponents dateComponents) throws ParseException {
        this.fajr = parse(fajr, dateComponents);
        this.sunrise = parse(sunrise, dateComponents);
        this.dhuhr = parse(dhuhr, dateComponents);
        this.asr = parse(asr, dateComponents);
        this.maghrib = parse(maghrib, dateComponents);
        this.isha = parse(isha, dateComponents);
    }

    private static Date parse(String time, DateComponents day) throws ParseException {
        String text = time.trim().toUpperCase(Locale.US);
        boolean twelveHour = text.endsWith("AM") || text.endsWith("PM");
        Date clock = new SimpleDateFormat(twelveHour ? "hh:mm a" : "HH:mm", Locale.US).parse(text);
        Calendar parsed = Calendar.getInstance();
        parsed.setTime(clock);
        Calendar result = Calendar.getInstance();
        result.clear();
        result.set(day.year, day.month - 1, day.day,
            parsed.get(Calendar.HOUR_OF_DAY), parsed.get(Calendar.MINUTE));
        return result.getTime();
    }

    public Prayer currentPrayer() {
        return currentPrayer(new Date());
    }

    /** The prayer whose time has begun at time; NONE before Fajr. */
    public Prayer currentPrayer(Date time) {
        long when = time.getTime();
        if (isha.getTime() - when <= 0) {
            return Prayer.ISHA;
        } else if (maghrib.getTime() - when <= 0) {
            return Prayer.MAGHRIB;
        } else if (asr.getTime() - when <= 0) {
            return Prayer.ASR;
        } else if (dhuhr.getTime() - when <= 0) {
            return Prayer.DHUHR;
        } else if (sunrise.getTime() - when <= 0) {
            return Prayer.SUNRISE;
        } else if (fajr.getTime() - when <= 0) {
            return Prayer.FAJR;
        }
        return Prayer.NONE;
    }

    public Prayer nextPrayer() {
        return nextPrayer(new Date());
    }

    /** The next prayer of this day after time; NONE once Isha has begun. */
    public Prayer nextPrayer(Date time) {
        switch (currentPrayer(time)) {
            case NONE: return Prayer.FAJR;
            case FAJR: return Prayer.SUNRISE;
            case SUNRISE: return Prayer.DHUHR;
            case DHUHR: return Prayer.ASR;
            case ASR: return Prayer.MAGHRIB;
            case MAGHRIB: return Prayer.ISHA;
            default: return Prayer.NONE;
        }
    }

    /** The time of prayer; null for NONE. */
    public Date timeForPrayer(Prayer prayer) {
        switch (prayer) {
            case FAJR: return fajr;
            case SUNRISE: return sunrise;
            case DHUHR: return dhuhr;
            case ASR: return asr;
            case MAGHRIB: return maghrib;
            case ISHA: return isha;
            default: return null;
        }
    }
}
