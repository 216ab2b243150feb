/*
 * A Runnable that casts the adapter of the layout manager's Y to CalendarAdapter and calls E on
 * it; any other adapter type makes the cast throw.
 */
package app.calendar.views

import com.kizitonwose.calendarview.ui.CalendarAdapter
import com.kizitonwose.calendarview.ui.CalendarLayoutManager

/** Дёргает [CalendarLayoutManager.Y.adapter.E]. */
class CalendarRefreshRunnable(
    val layoutManager: CalendarLayoutManager,
) : Runnable {
    override fun run() {
        (layoutManager.Y.adapter as CalendarAdapter).E()
    }
}
