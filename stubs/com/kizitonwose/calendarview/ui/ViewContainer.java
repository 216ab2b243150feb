// Stand-in for CalendarView 1.x (com.github.kizitonwose:CalendarView, JitPack only), which no
// registry here serves: holds the view of one day cell.
package com.kizitonwose.calendarview.ui;

import android.view.View;

public class ViewContainer {

    public final View view;

    public ViewContainer(View view) {
        this.view = view;
    }
}
