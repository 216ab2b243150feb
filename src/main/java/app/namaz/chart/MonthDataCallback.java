/*
 * Receives a TreeMap of tracker data and, when it is non-null, stores it on the fragment as
 * namazTrackerMap, redraws every calendar cell, and then installs a CalendarMonthCallback of kind
 * 0 as the month-scroll listener, using this callback's month as the reference. A null map leaves
 * everything unchanged.
 */
package app.namaz.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.databinding.NamazTrackerBinding;

import com.quatalin.namazTracker.NamazTrackerDateViewFragment;

import java.util.TreeMap;

import org.threeten.bp.YearMonth;

public final class MonthDataCallback implements Function1 {
    public final NamazTrackerDateViewFragment fragment;
    public final YearMonth month;

    public MonthDataCallback(NamazTrackerDateViewFragment fragment, YearMonth yearMonth) {
        this.fragment = fragment;
        this.month = yearMonth;
    }

    @Override
    public final Object invoke(Object obj) {
        NamazTrackerDateViewFragment dateFragment = this.fragment;
        TreeMap treeMap = (TreeMap) obj;
        if (treeMap != null) {
            dateFragment.namazTrackerMap = treeMap;
            final YearMonth yearMonth = this.month;
            NamazTrackerBinding namazTrackerBinding = dateFragment.binding;
            // The whole calendar is redrawn so that every cell is bound again against the map just
            // stored.
            namazTrackerBinding.calendar.notifyCalendarChanged();
            NamazTrackerBinding namazTrackerBinding2 = dateFragment.binding;
            // Every non-null delivery installs a fresh listener, replacing the one set by an
            // earlier delivery.
            namazTrackerBinding2.calendar.setMonthScrollListener(new CalendarMonthCallback(0, dateFragment, yearMonth));
        }
        return Unit.INSTANCE;
    }
}
