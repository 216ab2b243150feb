// Stand-in for CalendarView 1.x (com.github.kizitonwose:CalendarView, JitPack only), which no
// registry here serves. A small working replacement: a horizontal, paging RecyclerView of months
// from setup's start to end month; each month is six rows of seven day cells, inflated from the
// layout's app:cv_dayViewResource and filled by the DayBinder. After scrollToMonth or a scroll
// settles, the month scroll listener hears the month shown.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.ui.CalendarAdapter;
import com.kizitonwose.calendarview.ui.CalendarLayoutManager;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Only cv_dayViewResource is read from the layout; other attributes of the library, such as
 * orientation, scroll mode and month header or footer resources, are ignored, so the calendar
 * always pages horizontally. Every month shows exactly six rows of seven cells, while the
 * library's in- and out-date styles can give a month fewer rows.
 */
public class CalendarView extends RecyclerView {

    private final int dayViewResource;
    private final List<CalendarMonth> months = new ArrayList<>();
    private DayBinder<?> dayBinder;
    private Function1<? super CalendarMonth, Unit> monthScrollListener;
    private boolean monthShownPending;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dayViewResource = attrs == null ? 0
                : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "cv_dayViewResource", 0);
        setLayoutManager(new CalendarLayoutManager(this, HORIZONTAL));
        new PagerSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Each settle reports the shown month, even when it is the month already reported,
                // while the library reports only a change of month.
                if (newState == SCROLL_STATE_IDLE) {
                    notifyMonthShown();
                }
            }
        });
    }

    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        months.clear();
        for (YearMonth month = startMonth; !month.isAfter(endMonth); month = month.plusMonths(1)) {
            months.add(new CalendarMonth(month, firstDayOfWeek));
        }
        setAdapter(new MonthAdapter());
    }

    public void scrollToMonth(YearMonth month) {
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).getYearMonth().equals(month)) {
                scrollToPosition(i);
                monthShownPending = true;
                return;
            }
        }
    }

    public DayBinder<?> getDayBinder() {
        return dayBinder;
    }

    public void setDayBinder(DayBinder<?> dayBinder) {
        this.dayBinder = dayBinder;
        notifyCalendarChanged();
    }

    public void setMonthScrollListener(Function1<? super CalendarMonth, Unit> listener) {
        this.monthScrollListener = listener;
    }

    /** Redraws every month that shows this date, as its own day or as an in- or out-date. */
    public void notifyDateChanged(LocalDate date) {
        Adapter<?> adapter = getAdapter();
        for (int i = 0; adapter != null && i < months.size(); i++) {
            for (List<CalendarDay> week : months.get(i).getWeekDays()) {
                for (CalendarDay day : week) {
                    if (day.date.equals(date)) {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    public void notifyCalendarChanged() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (monthShownPending && getChildCount() > 0) {
            monthShownPending = false;
            notifyMonthShown();
        }
    }

    private void notifyMonthShown() {
        View shown = getLayoutManager() == null ? null : getLayoutManager().getChildAt(0);
        int position = shown == null ? NO_POSITION : getChildAdapterPosition(shown);
        if (monthScrollListener != null && position != NO_POSITION) {
            monthScrollListener.invoke(months.get(position));
        }
    }

    private static final class MonthHolder extends ViewHolder {

        final View[] dayViews = new View[42];
        final ViewContainer[] containers = new ViewContainer[42];
        DayBinder<?> containersBinder;

        MonthHolder(View itemView) {
            super(itemView);
        }
    }

    private final class MonthAdapter extends CalendarAdapter<MonthHolder> {

        @Override
        public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout monthView = new LinearLayout(parent.getContext());
            monthView.setOrientation(LinearLayout.VERTICAL);
            monthView.setLayoutParams(new LayoutParams(parent.getWidth() > 0 ? parent.getWidth()
                    : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            MonthHolder holder = new MonthHolder(monthView);
            for (int week = 0; week < 6; week++) {
                LinearLayout weekView = new LinearLayout(parent.getContext());
                for (int i = 0; i < 7; i++) {
                    // Without cv_dayViewResource each cell is a bare TextView, whereas the library
                    // refuses a calendar that has no day view resource.
                    View dayView = dayViewResource != 0
                            ? LayoutInflater.from(parent.getContext()).inflate(dayViewResource, weekView, false)
                            : new TextView(parent.getContext());
                    dayView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                    weekView.addView(dayView);
                    holder.dayViews[week * 7 + i] = dayView;
                }
                monthView.addView(weekView);
            }
            return holder;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onBindViewHolder(MonthHolder holder, int position) {
            if (dayBinder == null) {
                return;
            }
            if (holder.containersBinder != dayBinder) {
                for (int i = 0; i < 42; i++) {
                    holder.containers[i] = dayBinder.create(holder.dayViews[i]);
                }
                holder.containersBinder = dayBinder;
            }
            List<List<CalendarDay>> weeks = months.get(position).getWeekDays();
            for (int i = 0; i < 42; i++) {
                ((DayBinder) dayBinder).bind(holder.containers[i], weeks.get(i / 7).get(i % 7));
            }
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }
}
