// Stand-in for CalendarView 1.x (com.github.kizitonwose:CalendarView, JitPack only), which no
// registry here serves: makes a container for each day cell's view and fills it for a day.
package com.kizitonwose.calendarview.ui;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarDay;

public interface DayBinder<T extends ViewContainer> {

    T create(View view);

    void bind(T container, CalendarDay day);
}
