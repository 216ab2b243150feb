/*
 * Builds the view tree of one month page inside a RecyclerView item. It makes six week containers
 * from one DayConfig and looks up the header, footer and body views by the adapter's ids. It then
 * fills the body with one horizontal row per week, where each day gets a fixed-size frame wrapping
 * its inflated day layout. It sets dateView and containerView on every DayViewHolder, which
 * DayViewHolder.bind requires before its first call.
 */
package app.calendar.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.ui.CalendarAdapter;

import app.room.connection.ExecutorFactory;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;

public final class MonthViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds WeekContainer objects; the loop below reads each one's days list as DayViewHolder
     * entries.
     */
    public final ArrayList weeks;
    public final View headerView;
    public final View footerView;
    public final LinearLayout bodyLayout;

    public MonthViewHolder(CalendarAdapter adapter, ViewGroup viewGroup, DayConfig dayConfig) {
        super(viewGroup);
        // Six week rows per month
        IntProgression weekRange = new IntRange(1, 6);
        // Only a capacity hint; the loop below decides the actual size.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(weekRange, 10));
        Iterator it = weekRange.iterator();
        while (((IntProgressionIterator) it).hasNext()) {
            ((IntIterator) it).nextInt();
            arrayList.add(new WeekContainer(dayConfig));
        }
        this.weeks = arrayList;
        // Header and footer are not null-checked, so each is null when the item has no view with
        // that id.
        this.headerView = viewGroup.findViewById(adapter.headerViewId);
        this.footerView = viewGroup.findViewById(adapter.footerViewId);
        View findViewById = viewGroup.findViewById(adapter.bodyViewId);
        // Throws if no view matches the body id, and the cast that follows requires a
        // LinearLayout.
        Intrinsics.checkNotNullExpressionValue(findViewById, "rootLayout.findViewById(adapter.bodyViewId)");
        this.bodyLayout = (LinearLayout) findViewById;
        Iterator<WeekContainer> it2 = this.weeks.iterator();
        while (it2.hasNext()) {
            LinearLayout linearLayout = this.bodyLayout;
            WeekContainer next = it2.next();
            next.getClass();
            Intrinsics.checkParameterIsNotNull(linearLayout, "parent");
            LinearLayout linearLayout2 = new LinearLayout(linearLayout.getContext());
            // -2 is WRAP_CONTENT for both sides, and orientation 0 is horizontal.
            linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            linearLayout2.setOrientation(0);
            ArrayList arrayList2 = next.days;
            // Every frame below has weight 1, so seven days give a sum of 7 and each day receives
            // one seventh of the spare width.
            linearLayout2.setWeightSum(arrayList2.size());
            for (DayViewHolder dayViewHolder : (ArrayList<DayViewHolder>) arrayList2) {
                dayViewHolder.getClass();
                DayConfig dayConfig2 = dayViewHolder.config;
                View inflateView = ExecutorFactory.inflateView(linearLayout2, dayConfig2.dayViewRes);
                ViewGroup.LayoutParams layoutParams = inflateView.getLayoutParams();
                // -1 is MATCH_PARENT, so the day layout fills its frame.
                layoutParams.height = -1;
                layoutParams.width = -1;
                inflateView.setLayoutParams(layoutParams);
                dayViewHolder.dateView = inflateView;
                FrameLayout frameLayout = new FrameLayout(linearLayout2.getContext());
                // The frame takes the configured width and height in pixels plus weight 1.
                frameLayout.setLayoutParams(new LinearLayout.LayoutParams(dayConfig2.width, dayConfig2.height, 1.0f));
                View view = dayViewHolder.dateView;
                if (view != null) {
                    frameLayout.addView(view);
                    dayViewHolder.containerView = frameLayout;
                    linearLayout2.addView(frameLayout);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dateView");
                    throw null;
                }
            }
            // The row is stored on the week and then appended to the body, so rows appear in week
            // order.
            next.weekLayout = linearLayout2;
            linearLayout.addView(linearLayout2);
        }
    }
}
