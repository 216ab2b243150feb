/*
 * Abstract binding for a screen with an app bar, a back button, an included toolbar binding, a
 * calendar view, month, year, day and week labels, a RecyclerView with an empty-state text, an
 * icon and a header text. Its one bindable value, a NamazTrackerViewModel, is set through an
 * abstract setter. The base class tracks one observable local field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.quatalin.components.CustomTextView;
import com.quatalin.namazTracker.NamazTrackerViewModel;
import com.kizitonwose.calendarview.CalendarView;

public abstract class NamazTrackerBinding extends ViewDataBinding {

    public final AppCompatImageView backButton;
    /**
     * This is a child binding for an included layout, not a view; the included layout's views are
     * reached through it.
     */
    public final LinearLayoutBinding toolbarInclude;
    public final AppBarLayout appBar;
    /**
     * CalendarView comes from the kizitonwose calendar library rather than the platform widget of
     * the same name.
     */
    public final CalendarView calendar;
    public final TextView monthLabel;
    public final TextView yearLabel;
    public final CustomTextView dayLabel;
    public final CustomTextView weekLabel;
    public final TextView emptyText;
    public final RecyclerView list;
    public final ImageView icon;
    public final TextView headerText;

    @Nullable
    public NamazTrackerViewModel viewModel;

    public NamazTrackerBinding(DataBindingComponent bindingComponent, View rootView,
                               AppCompatImageView back,
                               LinearLayoutBinding toolbar,
                               AppBarLayout appBar,
                               CalendarView calendar,
                               TextView month,
                               TextView year,
                               CustomTextView day,
                               CustomTextView week,
                               TextView empty,
                               RecyclerView list,
                               ImageView icon,
                               TextView header) {

        // The base class reserves one observable local field for this layout.
        super(bindingComponent, rootView, 1);

        this.backButton = back;
        this.toolbarInclude = toolbar;
        this.appBar = appBar;
        this.calendar = calendar;
        this.monthLabel = month;
        this.yearLabel = year;
        this.dayLabel = day;
        this.weekLabel = week;
        this.emptyText = empty;
        this.list = list;
        this.icon = icon;
        this.headerText = header;
    }

    public abstract void setViewModel(@Nullable NamazTrackerViewModel viewModel);
}
