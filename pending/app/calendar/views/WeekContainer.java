/*
 * Builds one calendar week as a fixed list of day holders made at construction, while the row view
 * starts null and is assigned later.
 */
package app.calendar.views;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;

/**
 * Seven DayViewHolders sharing one DayConfig. MonthViewHolder sets weekLayout when it builds the
 * row.
 */
public final class WeekContainer {
    public final ArrayList days;
    public LinearLayout weekLayout;

    public WeekContainer(DayConfig dayConfig) {
        // Seven day cells per week
        IntProgression dayRange = new IntRange(1, 7);
        // The range is not a Collection, so the capacity hint falls back to 10, which still fits
        // the seven cells.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(dayRange, 10));
        Iterator it = dayRange.iterator();
        // Each index is read and discarded; only the count matters.
        while (((IntProgressionIterator) it).hasNext()) {
            ((IntIterator) it).nextInt();
            arrayList.add(new DayViewHolder(dayConfig));
        }
        this.days = arrayList;
    }
}
