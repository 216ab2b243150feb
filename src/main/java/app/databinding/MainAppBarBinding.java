/*
 * Abstract binding for the main screen's app bar scaffold, holding the coordinator, app bar,
 * toolbar, title, logo and the header and content frames that callers fill. It binds no variables
 * and passes 0 observable fields to the base; the constructor only stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quatalin.components.CustomTextView;

public abstract class MainAppBarBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
      public final FrameLayout contentFrame;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout headerFrame;
    @NonNull
    public final CustomTextView titleView;
    /** The collapsing header image (logoView) under the name the toolbar fade reads. */
    @NonNull
    public final ImageView headerView;

    public MainAppBarBinding(DataBindingComponent _bindingComponent, View _root,
        AppBarLayout appBar, FrameLayout contentFrame, ImageView logoView,
        CoordinatorLayout coordinator, Toolbar toolbar, FrameLayout headerFrame,
        CustomTextView titleView) {
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.logoView = logoView;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.headerFrame = headerFrame;
        this.titleView = titleView;
        // headerView and logoView refer to the same ImageView, so a change made through either
        // name affects that one view.
        this.headerView = logoView;
    }
}
