/*
 * Shared SimpleDateFormat instances that format and parse dates in fixed patterns.
 */
package app.ads;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormats {
    public static final SimpleDateFormat DD_MM_YYYY = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * 'T' and 'Z' are quoted literals, so no zone offset is read or written and the format's
     * default time zone applies; SERVER_DATE uses this same pattern.
     */
    public static final SimpleDateFormat JSON_DATE = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

    public static final SimpleDateFormat NAME_DATE = new SimpleDateFormat("dd-MMMM-yyyy");
    public static final SimpleDateFormat NAME_FULL_DATE = new SimpleDateFormat("dd-MM-yyyy");
    public static final SimpleDateFormat TIME_12_HOUR = new SimpleDateFormat("hh:mm a");
    public static final SimpleDateFormat TIME_FULL_12_HOUR = new SimpleDateFormat("hh:mm a");
    public static final SimpleDateFormat TIME_24_HOUR = new SimpleDateFormat("HH:mm");
    public static final SimpleDateFormat FULL_TIME_12_HOUR = new SimpleDateFormat("EEE MMM/dd/yyyy hh:mm aa");
    public static final SimpleDateFormat FULL_TIME_24_HOUR = new SimpleDateFormat("EEE MMM/dd/yyyy");
    /**
     * This is the only format that pins Locale.ENGLISH, so its day names stay English; the others
     * take the default locale when the class loads.
     */
    public static final SimpleDateFormat DAY_DATE = new SimpleDateFormat("EE dd-MM-yy", Locale.ENGLISH);
    public static final SimpleDateFormat DAY_NAME_DATE_TIME = new SimpleDateFormat("EEEE, MMMM dd, yyyy hh:mm aa");
    public static final SimpleDateFormat SERVER_DATE = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
}
