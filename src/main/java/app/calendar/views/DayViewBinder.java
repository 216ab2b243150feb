/*
 * DayViewHolder calls createHolder once per cell and bindDay for each non-null date.
 */
package app.calendar.views;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarDay;

public interface DayViewBinder<T extends CalendarDayHolder> {
    void bindDay(T t, CalendarDay calendarDay);

    T createHolder(View view);
}
