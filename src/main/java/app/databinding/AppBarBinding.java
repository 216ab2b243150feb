/*
 * Declares the views of an app-bar layout, from the AppBarLayout and toolbar to a recycler view
 * and a frame, plus one bindable LocalNotificationViewModel; a concrete subclass supplies
 * setViewModel and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.quatalin.components.CustomTextView;
import app.lessons.LocalNotificationViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarBinding extends ViewDataBinding {
    public LocalNotificationViewModel viewModel;
    public final AppBarLayout appBar;
    public final ImageView imageView;
    public final LinearLayout container;
    public final CustomTextView titleView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final FrameLayout frame;
    public AppBarBinding(DataBindingComponent bindingComponent, View root,
            AppBarLayout appBar, ImageView imageView,
            LinearLayout container, CustomTextView titleView,
            RecyclerView recyclerView, Toolbar toolbar, FrameLayout frame) {
        // Passes zero as the local field count, so bindings built on this base have no
        // onFieldChange slots for observing fields.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.frame = frame;
    }
    public abstract void setViewModel(LocalNotificationViewModel ViewModel);
}
