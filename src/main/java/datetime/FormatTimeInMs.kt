package datetime

import java.util.TimeZone

/**
 * The alarm time for a prayer time worked out for timeZone's day: the instant itself, on its own
 * date, so tomorrow's time for a prayer that has passed today stays tomorrow's.
 */
@Suppress("UNUSED_PARAMETER")
fun formatTimeInMs(timeInMs: Long, timeZone: TimeZone): Long = timeInMs
