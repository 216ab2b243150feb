/*
 * Holds the views of a tracker card: an icon, a horizontal bar chart, title, value and unit texts,
 * and a badge image. A NamazTrackerViewModel is supplied through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.quatalin.namazTracker.NamazTrackerViewModel;

public abstract class NamazTrackerBinding2 extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final HorizontalBarChart statsChart;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView unitView;
    public final ImageView badgeView;
    public NamazTrackerViewModel viewModel;

    /**
     * The short parameter names map in order to the longer field names, such as icon to iconView
     * and chart to statsChart. Passing 0 to super means no observables are tracked here.
     */
    public NamazTrackerBinding2(DataBindingComponent bindingComponent, View root, AppCompatImageView icon, HorizontalBarChart chart, TextView title, TextView value, TextView unit, ImageView badge) {
        super(bindingComponent, root, 0);
        this.iconView = icon;
        this.statsChart = chart;
        this.titleView = title;
        this.valueView = value;
        this.unitView = unit;
        this.badgeView = badge;
    }

    public abstract void setViewModel(NamazTrackerViewModel viewModel);
}
