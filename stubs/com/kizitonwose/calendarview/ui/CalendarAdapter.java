// Stand-in for CalendarAdapter of CalendarView 1.x (com.github.kizitonwose:CalendarView, JitPack
// only), which no registry here serves: the adapter of the calendar's months (CalendarView's
// month adapter is one).
package com.kizitonwose.calendarview.ui;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CalendarAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
