/*
 * Kotlin Function1 whose kind picks one of two jobs. Kind 0 serves as the calendar's month-scroll
 * listener: for each newly shown CalendarMonth it writes Hijri and Gregorian labels into the date
 * fragment's binding, then hides or shows the prayer list and reloads tracker data, depending on
 * how that month compares with the reference month held in argument. Any other kind attaches the
 * ItemTouchHelper to the translation fragment's results list when given true and detaches it when
 * given false. Both paths return Unit.INSTANCE.
 */
package app.namaz.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.data.AllahNameData;
import app.databinding.NamazTrackerBinding;
import app.databinding.QuranBinding4;

import com.quatalin.namazTracker.NamazTrackerDateViewFragment;
import com.quatalin.namazTracker.NamazTrackerViewModel;
import com.quatalin.quran.TranslationSelectionFragment;
import com.kizitonwose.calendarview.CalendarView;
import com.kizitonwose.calendarview.model.CalendarMonth;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.chrono.HijrahChronology;
import org.threeten.bp.chrono.HijrahDate;
import org.threeten.bp.temporal.ChronoField;

public final class CalendarMonthCallback implements Function1 {

    /**
     * Selects the branch in invoke: 0 for month-scroll handling, any other value for attaching or
     * detaching drag support.
     */
    public final int kind;
    /**
     * For kind 0 this must be a NamazTrackerDateViewFragment; for other kinds, an ItemTouchHelper.
     */
    public final Object target;
    /**
     * For kind 0 this is the reference YearMonth that scrolled months are compared with; for other
     * kinds, the TranslationSelectionFragment that owns the list.
     */
    public final Object argument;

    public CalendarMonthCallback(int kind, Object target, Object argument){
        this.kind = kind;
        this.target=target;
        this.argument=argument;
    }
    @Override
    public Object invoke(Object param) {
        switch (kind){
            case 0:
                NamazTrackerDateViewFragment dateFragment = (NamazTrackerDateViewFragment) target;
                YearMonth month = (YearMonth) argument;
                CalendarMonth month1 = (CalendarMonth) param;
                YearMonth yearMonth = month1.getYearMonth();
                LocalDate firstDay = LocalDate.of(yearMonth.getYear(), yearMonth.getMonthValue(), 1);
                // The Hijri date is taken for the 1st of the shown Gregorian month, so the Hijri
                // labels describe that day rather than today.
                HijrahDate hijrahDate = HijrahChronology.INSTANCE.date(firstDay);
                // MONTH_OF_YEAR runs from 1 to 12 and the array is zero-based, so Hijri month 9
                // reads index 8.
                String monthName = AllahNameData.HIJRI_MONTHS[hijrahDate.get(ChronoField.MONTH_OF_YEAR) - 1];
                int hijriYear = hijrahDate.get(ChronoField.YEAR);
                int hijriDay = hijrahDate.get(ChronoField.DAY_OF_MONTH);
                NamazTrackerBinding namazTrackerBinding = dateFragment.binding;
                // Today's date is read up front but is only used when the shown month equals the
                // reference month.
                LocalDate localDate = dateFragment.today;
                // The Hijri day goes into dayLabel, the Hijri month name into weekLabel, and the
                // Hijri year into emptyText; the Gregorian year and month follow.
                namazTrackerBinding.dayLabel.setText(String.valueOf(hijriDay));
                NamazTrackerBinding namazTrackerBinding2 = dateFragment.binding;
                namazTrackerBinding2.weekLabel.setText(monthName);
                NamazTrackerBinding namazTrackerBinding3 = dateFragment.binding;
                namazTrackerBinding3.emptyText.setText(String.valueOf(hijriYear));
                NamazTrackerBinding namazTrackerBinding4 = dateFragment.binding;
                namazTrackerBinding4.yearLabel.setText(String.valueOf(yearMonth.getYear()));
                NamazTrackerBinding namazTrackerBinding5 = dateFragment.binding;
                namazTrackerBinding5.monthLabel.setText(dateFragment.monthFormatter.format(yearMonth));
                // A month later than the reference month hides the list (8 is View.GONE); that
                // month or any earlier one shows it (0 is View.VISIBLE).
                if (yearMonth.compareTo(month) > 0) {
                    NamazTrackerBinding namazTrackerBinding6 = dateFragment.binding;
                    namazTrackerBinding6.list.setVisibility(8);
                } else {
                    NamazTrackerBinding namazTrackerBinding7 = dateFragment.binding;
                    namazTrackerBinding7.list.setVisibility(0);
                    // Back at the reference month, today's item is requested and today's cell is
                    // redrawn, and selectedDate is left unchanged.
                    if (yearMonth.equals(month)) {
                        NamazTrackerViewModel viewModel = dateFragment.getViewModel();
                        viewModel.getNamazTrackerItem(localDate);
                        NamazTrackerBinding namazTrackerBinding8 = dateFragment.binding;
                        namazTrackerBinding8.calendar.notifyDateChanged(localDate);
                    } else {
                        // For an earlier month the selection moves to its 1st. The old cell is
                        // redrawn so its highlight clears, which is skipped when nothing was
                        // selected before. Scrolling from a March reference back to January
                        // selects January 1 and loads its item.
                        LocalDate localDate2 = dateFragment.selectedDate;
                        dateFragment.selectedDate = LocalDate.of(yearMonth.getYear(), yearMonth.getMonthValue(), 1);
                        if (localDate2 != null) {
                            NamazTrackerBinding namazTrackerBinding9 = dateFragment.binding;
                            namazTrackerBinding9.calendar.notifyDateChanged(localDate2);
                        }
                        NamazTrackerViewModel viewModel2 = dateFragment.getViewModel();
                        LocalDate firstOfMonth = LocalDate.of(yearMonth.getYear(), yearMonth.getMonthValue(), 1);
                        viewModel2.getNamazTrackerItem(firstOfMonth);
                        NamazTrackerBinding namazTrackerBinding10 = dateFragment.binding;
                        CalendarView calendar = namazTrackerBinding10.calendar;
                        LocalDate localDate3 = dateFragment.selectedDate;
                        calendar.notifyDateChanged(localDate3);
                    }
                }
                return Unit.INSTANCE;
            default:
                ItemTouchHelper itemTouchHelper = (ItemTouchHelper) target;
                TranslationSelectionFragment fragment = (TranslationSelectionFragment) argument;
                // Unboxing requires a non-null Boolean; true enables drag handling on the results
                // list.
                boolean loading = ((Boolean) param);
                if (loading) {
                    QuranBinding4 binding = fragment.binding;
                    itemTouchHelper.attachToRecyclerView(binding.resultsList);
                }else{
                    // Passing null detaches the helper from whatever RecyclerView it was attached
                    // to.
                    itemTouchHelper.attachToRecyclerView(null);
                }
                return Unit.INSTANCE;
        }
    }
}
