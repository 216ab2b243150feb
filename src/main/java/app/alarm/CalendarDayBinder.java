/*
 * Binds each calendar day cell for the prayer tracker, and can instead complete a task with a
 * string result, depending on what target holds. bind writes the Gregorian day number and looks up
 * the fragment's tracker entry by a slash-separated date key to show five prayer markers. It then
 * styles the cell by comparing its date with the fragment's today and selectedDate. For the
 * selected date it also fills three fragment labels with that date's Hijri day, month name and
 * year. onSuccess and onError only resolve the wrapped TaskCompletionSource.
 */
package app.alarm;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kizitonwose.calendarview.ui.DayBinder;
import org.threeten.bp.chrono.HijrahDate;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.quatalin.R;
import com.quatalin.common.AppUtilsKt;
import com.quatalin.core.models.NamazModel;
import com.quatalin.core.models.NamazTrackerModel;
import com.quatalin.namazTracker.NamazTrackerDateViewFragment;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.DayOwner;

import app.data.AllahNameData;
import app.databinding.NamazTrackerBinding;

import java.io.File;
import java.util.TreeMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import app.namaz.chart.DayViewHolder;

import org.threeten.bp.LocalDate;
import org.threeten.bp.chrono.HijrahChronology;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoField;


/**
 * One class serves several roles. target's runtime type depends on which method is used: a Lazy of
 * AlarmPrefs from the Context constructor, NamazTrackerDateViewFragment for day binding,
 * TaskCompletionSource for result callbacks.
 */
public final class CalendarDayBinder implements DayBinder<DayViewHolder> {
    public static volatile CalendarDayBinder instance;

    /**
     * Either a Lazy, the tracker fragment or a TaskCompletionSource; every method casts it to the
     * type it needs, so calling a method meant for another role throws ClassCastException.
     */
    public final Object target;

    public CalendarDayBinder(Context context) {
        // DeferredInit variant 0 builds AlarmPrefs from the context on the first access of the
        // Lazy, not here.
        this.target = LazyKt.lazy(new DeferredInit(context, 0));
    }

    @Override
    public DayViewHolder create(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Hands the fragment to each holder; only valid when target is the tracker fragment.
        return new DayViewHolder((NamazTrackerDateViewFragment) this.target, view);
    }

    /**
     * Fails the task with a new Exception carrying the given message, which may be null.
     */
    public void onError(String str) {
        ((TaskCompletionSource) this.target).setException(new Exception(str));
    }

    @Override
    public void bind(DayViewHolder holder, CalendarDay calendarDay) {
        DayViewHolder dayViewHolder = (DayViewHolder) holder;
        Intrinsics.checkNotNullParameter(dayViewHolder, "container");
        Intrinsics.checkNotNullParameter(calendarDay, "day");
        // The day is stored on the holder before any styling, so the holder always refers to the
        // cell it currently shows.
        dayViewHolder.day = calendarDay;
        View view = dayViewHolder.container;
        TextView textView = dayViewHolder.title;
        View view2 = dayViewHolder.card;
        final LocalDate localDate2 = calendarDay.date;
        textView.setText(String.valueOf(localDate2.getDayOfMonth()));
        HijrahChronology hijrahChronology = HijrahChronology.INSTANCE;
        hijrahChronology.getClass();
        // Converts the Gregorian date to the Hijrah calendar; its fields feed only the
        // selected-date labels below.
        HijrahDate hijrahDate = hijrahChronology.date(localDate2);
        Intrinsics.checkNotNullExpressionValue(hijrahDate, "from(...)");
        AllahNameData.Companion.getClass();
        // Hijrah months run from 1 to 12, so subtracting one indexes a zero-based name array;
        // month 9 reads index 8.
        String str = AllahNameData.HIJRI_MONTHS[hijrahDate.get(ChronoField.MONTH_OF_YEAR) - 1];
        int hijriYear = hijrahDate.get(ChronoField.YEAR);
        final NamazTrackerDateViewFragment namazTrackerDateViewFragment = (NamazTrackerDateViewFragment) this.target;
        final LocalDate localDate3 = namazTrackerDateViewFragment.today;
        int hijriDay = hijrahDate.get(ChronoField.DAY_OF_MONTH);
        NamazTrackerBinding namazTrackerBinding = namazTrackerDateViewFragment.binding;
        // binding must be assigned before days are bound, otherwise
        // UninitializedPropertyAccessException. These fragment labels are rewritten when the
        // selected day is bound.
        if (localDate2.equals(namazTrackerDateViewFragment.selectedDate)) {
        if (namazTrackerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        namazTrackerBinding.dayLabel.setText(String.valueOf(hijriDay));
        NamazTrackerBinding namazTrackerBinding2 = namazTrackerDateViewFragment.binding;
        if (namazTrackerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        namazTrackerBinding2.weekLabel.setText(str);
        NamazTrackerBinding namazTrackerBinding3 = namazTrackerDateViewFragment.binding;
        if (namazTrackerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        namazTrackerBinding3.emptyText.setText(String.valueOf(hijriYear));
        }
        // Only days of the displayed month get tracker data and today or selected styling; padding
        // days from the months on either side fall through to the dimmed style at the end.
        if (calendarDay.owner == DayOwner.THIS_MONTH) {
            TreeMap<String, NamazTrackerModel> treeMap2 = namazTrackerDateViewFragment.namazTrackerMap;
            if (treeMap2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trackerMap");
                throw null;
            }
            // Keys are zero-padded year, month and day joined by slashes, so the map must be
            // filled with the same pattern or every lookup misses.
            final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd");
            String dateKey = formatter.format(localDate2);
            Intrinsics.checkNotNullExpressionValue(dateKey, "format(...)");
            NamazTrackerModel namazTrackerModel2 = treeMap2.get(dateKey);
            // With no entry for the date, statusLayout is hidden.
            if (namazTrackerModel2 != null) {
                // An entry for which isAnyNamazUpdated returns false hides the card (GONE) in the
                // same way as a missing entry.
                if (namazTrackerModel2.isAnyNamazUpdated(namazTrackerModel2.getNamazList())) {
                    view2.setVisibility(0);
                    final ImageView imageView = dayViewHolder.firstImage;
                    ImageView imageView2 = dayViewHolder.secondImage;
                    ImageView imageView3 = dayViewHolder.thirdImage;
                    ImageView imageView4 = dayViewHolder.fourthImage;
                    final ImageView imageView5 = dayViewHolder.fifthImage;
                    // The list must hold at least five prayers, or IndexOutOfBoundsException is
                    // thrown; the index order decides which marker shows which prayer.
                    boolean status = ((NamazModel) namazTrackerModel2.getNamazList().get(0)).getStatus();
                    boolean status2 = ((NamazModel) namazTrackerModel2.getNamazList().get(1)).getStatus();
                    boolean status3 = ((NamazModel) namazTrackerModel2.getNamazList().get(2)).getStatus();
                    boolean status4 = ((NamazModel) namazTrackerModel2.getNamazList().get(3)).getStatus();
                    boolean status5 = ((NamazModel) namazTrackerModel2.getNamazList().get(4)).getStatus();
                    // INVISIBLE (4) is used instead of GONE so each marker keeps its space, and
                    // the other markers stay in place when one is hidden.
                    if (status) {
                        imageView.setVisibility(0);
                    } else {
                        imageView.setVisibility(4);
                    }
                    if (status2) {
                        imageView2.setVisibility(0);
                    } else {
                        imageView2.setVisibility(4);
                    }
                    if (status3) {
                        imageView3.setVisibility(0);
                    } else {
                        imageView3.setVisibility(4);
                    }
                    if (status4) {
                        imageView4.setVisibility(0);
                    } else {
                        imageView4.setVisibility(4);
                    }
                    if (status5) {
                        imageView5.setVisibility(0);
                    } else {
                        imageView5.setVisibility(4);
                    }
                } else {
                    view2.setVisibility(8);
                }
            } else {
                view2.setVisibility(8);
            }
            // Today is checked first, so today's cell gets the today background even when it is
            // also the selected date, and its card keeps the visibility set above.
            if (localDate2.equals(localDate3)) {
                AppUtilsKt.setTextColorFromRes(textView, R.color.white);
                view.setBackgroundResource(R.drawable.bg_tracker_today);
                return;
            }
            if (localDate2.equals(namazTrackerDateViewFragment.selectedDate)) {
                // A selected future date hides the card and uses the dark selected background; a
                // selected past date keeps its markers.
                if (localDate2.isAfter(localDate3)) {
                    view2.setVisibility(8);
                    AppUtilsKt.setTextColorFromRes(textView, R.color.dark_dark_theme);
                    view.setBackgroundResource(R.drawable.bg_tracker_day_selected_dark);
                    return;
                }
                AppUtilsKt.setTextColorFromRes(textView, R.color.lightDumberColor);
                view.setBackgroundResource(R.drawable.bg_tracker_day_selected);
                return;
            }
            // Future days are dimmed and show no prayer status
            if (localDate2.isAfter(localDate3)) {
                AppUtilsKt.setTextColorFromRes(textView, R.color.dark_dark_theme);
                view.setBackground(null);
                view2.setVisibility(8);
                return;
            }
            // Past, unselected days keep their markers and clear any background left over from an
            // earlier binding of this cell.
            AppUtilsKt.setTextColorFromRes(textView, R.color.lightDumberColor);
            view.setBackground(null);
            return;
        }
        // Days outside the displayed month are dimmed, lose any background and hide the card.
        AppUtilsKt.setTextColorFromRes(textView, R.color.dark_dark_theme);
        view.setBackground(null);
        view2.setVisibility(8);
    }

    /**
     * Completes the task with the given string; completing a TaskCompletionSource that is already
     * complete throws IllegalStateException.
     */
    public void onSuccess(String str) {
        ((TaskCompletionSource) this.target).setResult(str);
    }

    /**
     * Stores target as given. Used for the fragment and TaskCompletionSource roles.
     */
    public CalendarDayBinder(Object obj) {
        this.target = obj;
    }
}
