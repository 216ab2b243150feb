/*
 * Shares two US-locale SimpleDateFormat instances and computes whole days between two dates.
 */
package app.error;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateUtils {
    /**
     * SimpleDateFormat is not thread-safe, so these shared static instances need outside
     * synchronization when used from several threads.
     */
    public static final SimpleDateFormat dateFormat;
    public static final SimpleDateFormat dateTimeFormat;

    static {
        Locale locale = Locale.US;
        dateFormat = new SimpleDateFormat("dd-MM-yyyy", locale);
        dateTimeFormat = new SimpleDateFormat("dd MMM, hh:mm a", locale);
    }

    public static final int daysBetween(Date d1, Date d2) {
        Intrinsics.checkNotNullParameter(d2, "d2");
        // 86400000 ms is one day and the division truncates toward zero: 36 hours gives 1, a
        // 23-hour span gives 0, and d2 before d1 gives a negative count.
        return (int) ((d2.getTime() - d1.getTime()) / 86400000);
    }
}
