// Stand-in for CalendarView 1.x (com.github.kizitonwose:CalendarView, JitPack only), which no
// registry here serves: which month a shown day belongs to.
package com.kizitonwose.calendarview.model;

public enum DayOwner {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}
