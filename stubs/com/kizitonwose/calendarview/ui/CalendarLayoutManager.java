// Stand-in for CalendarLayoutManager of CalendarView 1.x (com.github.kizitonwose:CalendarView,
// JitPack only), which no registry here serves: the calendar's layout manager, a linear one in the
// calendar's orientation that keeps its calendar.
package com.kizitonwose.calendarview.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kizitonwose.calendarview.CalendarView;

public class CalendarLayoutManager extends LinearLayoutManager {

    public final CalendarView calendarView;

    public CalendarLayoutManager(CalendarView calendarView, int orientation) {
        super(calendarView.getContext(), orientation, false);
        this.calendarView = calendarView;
    }
}
