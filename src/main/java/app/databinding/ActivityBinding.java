/*
 * Abstract binding that keeps final references to an activity layout's app bar, expandable list,
 * back and close buttons, toolbar and content container. Subclasses pass in the already located
 * views and supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quatalin.common.NonScrollExpandableListView;

public abstract class ActivityBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final NonScrollExpandableListView expandableList;
    public final ImageView backButton;
    public final ImageView closeButton;
    public final Toolbar toolbar;
    public final FrameLayout container;

    public ActivityBinding(DataBindingComponent dataBindingComponent, View view, AppBarLayout appBar, NonScrollExpandableListView expandableList, ImageView backButton, ImageView closeButton, Toolbar toolbar, FrameLayout container) {
        // The 0 is the local field count, so this binding observes no observable fields of its
        // own.
        super(dataBindingComponent, view, 0);
        this.appBar = appBar;
        this.expandableList = expandableList;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.toolbar = toolbar;
        this.container = container;
    }
}
