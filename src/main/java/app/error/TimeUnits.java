/*
 * Exposes TimeUnit.HOURS as a shared static constant.
 */
package app.error;

import java.util.concurrent.TimeUnit;

public final class TimeUnits {
    public static final TimeUnit hourUnit = TimeUnit.HOURS;
}
