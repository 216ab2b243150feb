/*
 * Handles a tap on one calendar day cell. Only days belonging to the displayed month react. A date
 * after today hides the prayer list; today or an earlier date shows it and requests that day's
 * tracker item. The fragment's selectedDate then moves to the tapped date, and both the previous
 * and the new cells are redrawn.
 */
package app.namaz.chart;

import android.view.View;

import app.databinding.NamazTrackerBinding;

import com.quatalin.namazTracker.NamazTrackerDateViewFragment;
import com.kizitonwose.calendarview.model.DayOwner;

import org.threeten.bp.LocalDate;

public final class DayClickListener implements View.OnClickListener {

    public final DayViewHolder holder;
    public final NamazTrackerDateViewFragment fragment;

    public DayClickListener(DayViewHolder holder, NamazTrackerDateViewFragment fragment){
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // holder.day is read at tap time, so a recycled cell reports whatever day it was last
        // bound to.
        if (holder.day.getOwner() == DayOwner.THIS_MONTH) {
            LocalDate localDate = holder.day.getDate();
            boolean after = localDate.isAfter(fragment.today);
            NamazTrackerDateViewFragment dateFragment = fragment;
            if (after) {
                NamazTrackerBinding namazTrackerBinding = dateFragment.binding;
                namazTrackerBinding.list.setVisibility(8);
            } else {
                NamazTrackerBinding namazTrackerBinding2 = dateFragment.binding;
                namazTrackerBinding2.list.setVisibility(0);
                dateFragment.getViewModel().getNamazTrackerItem(localDate);
            }
            LocalDate localDate2 = dateFragment.selectedDate;
            dateFragment.selectedDate = localDate;
            // On the first tap selectedDate is still null, so there is no old cell to redraw.
            if (localDate2 != null) {
                NamazTrackerBinding namazTrackerBinding3 = dateFragment.binding;
                namazTrackerBinding3.calendar.notifyDateChanged(localDate2);
            }
            NamazTrackerBinding namazTrackerBinding4 = dateFragment.binding;
            namazTrackerBinding4.calendar.notifyDateChanged(localDate);
        }
    }
}
