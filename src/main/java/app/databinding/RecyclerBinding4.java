/*
 * Holds a single RecyclerView and observes nothing; callers attach adapters to itemRecyclerView
 * themselves.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding4 extends ViewDataBinding {
  public static final int NONE;

  public final RecyclerView itemRecyclerView;

  static {
    NONE = 0;
  }

  public RecyclerBinding4(DataBindingComponent bindingComponent, View root, RecyclerView itemRecyclerView) {
    // Zero local fields, so this binding has no observed state.
    super(bindingComponent, root, 0);
    this.itemRecyclerView = itemRecyclerView;
  }

}
