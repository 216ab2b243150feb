/*
 * Holds the image, title, subtitle and progress views of a dashboard item, together with its
 * ItemModel and DashboardViewModel variables. Subclasses supply the two setters that change those
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;

public abstract class DashboardItemBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final CustomTextView titleView;
    public final TextView subtitleView;
    public final ProgressBar progressBar;
    public ItemModel item;
    public DashboardViewModel dashboardViewModel;

    public DashboardItemBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView imageView, CustomTextView titleView, TextView subtitleView, ProgressBar progressBar) {
        // The 2 tells ViewDataBinding how many observable fields this binding can register for
        // change callbacks.
        super(_bindingComponent, _root, 2);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.progressBar = progressBar;
    }

    public abstract void setItem(ItemModel item);

    public abstract void setDashboardViewModel(DashboardViewModel dashboardViewModel);

}
