package app.calendar.views;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;

import Qf.g_2;
import Qf.h_2;
import Qf.i_2;
import xf.C_2;
import xf.q_2;

/**
 * Seven DayViewHolders sharing one DayConfig. MonthViewHolder sets weekLayout when it builds the
 * row.
 */
public final class WeekContainer {
    public final ArrayList days;
    public LinearLayout weekLayout;

    public WeekContainer(DayConfig dayConfig) {
        // Seven day cells per week
        g_2 dayRange = new i_2(1, 7, 1);
        ArrayList arrayList = new ArrayList(q_2.j(dayRange));
        Iterator it = dayRange.iterator();
        while (((h_2) it).c) {
            ((C_2) it).nextInt();
            arrayList.add(new DayViewHolder(dayConfig));
        }
        this.days = arrayList;
    }
}
