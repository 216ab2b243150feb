package datetime

import java.util.Calendar
import java.util.TimeZone

/**
 * The clock time that timeInMs shows in timeZone, moved onto today's date there, in ms. A prayer
 * time saved on an earlier day thus gives today's instance of it.
 */
fun formatTimeInMs(timeInMs: Long, timeZone: TimeZone): Long {
    val time = Calendar.getInstance(timeZone).apply { timeInMillis = timeInMs }
    return Calendar.getInstance(timeZone).apply {
        set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY))
        set(Calendar.MINUTE, time.get(Calendar.MINUTE))
        set(Calendar.SECOND, time.get(Calendar.SECOND))
        set(Calendar.MILLISECOND, time.get(Calendar.MILLISECOND))
    }.timeInMillis
}
