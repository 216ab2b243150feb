/*
 * Holds the app bar, the coordinator and the included toolbar binding of a layout with no
 * variables. It reserves one observed local field, which the subclass uses for the included
 * toolbar binding.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarCoordinatorBinding extends ViewDataBinding {

  public final AppBarLayout appBarLayout;

  public final CoordinatorLayout coordinatorLayout;

  /**
   * Child binding for the included toolbar layout; the subclass forwards rebinds and pending
   * checks to it.
   */
  public final ToolbarBinding toolbarBinding;

  public AppBarCoordinatorBinding(DataBindingComponent _bindingComponent, View _root,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, 1);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbarBinding = toolbarBinding;
  }
}
