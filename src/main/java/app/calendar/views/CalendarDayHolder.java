/*
 * Base holder wrapping one day cell's view; the constructor throws on a null view.
 */
package app.calendar.views;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public class CalendarDayHolder {
    public final View view;

    public CalendarDayHolder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }
}
