/*
 * Declares the binding for a screen with an app bar, a toolbar, a logo, a title and a RecyclerView
 * inside a coordinator and a frame container. Each view is exposed as a final field, and the
 * MelsatixViewModel is held as a variable. Subclasses supply setModel and the rebinding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import melsatix.ui.MelsatixViewModel;

public abstract class MainListBinding extends ViewDataBinding {
   public static final int DEFAULT_ID = 0;
   public final AppBarLayout appBar;
   public final FrameLayout container;
   public final CoordinatorLayout coordinator;
   public final RecyclerView list;
   public final ImageView logo;
   public final Toolbar toolbar;
   public final TextView titleText;
   public MelsatixViewModel model;

   public MainListBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, ImageView logo, CoordinatorLayout coordinator, TextView titleText, RecyclerView list, Toolbar toolbar, FrameLayout container) {
      // Reserves two observable slots in which subclasses can register fields.
      super(bindingComponent, root, 2);
      this.appBar = appBar;
      this.logo = logo;
      this.coordinator = coordinator;
      this.titleText = titleText;
      this.list = list;
      this.toolbar = toolbar;
      // Each view is kept exactly as passed in; the constructor does no lookup of its own.
      this.container = container;
   }

   public abstract void setModel(MelsatixViewModel model);
}
