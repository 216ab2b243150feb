/*
 * Interface without members, typed by a CalendarDayHolder subtype.
 */
package app.calendar.views;

public interface DayViewType<T extends CalendarDayHolder> {
}
