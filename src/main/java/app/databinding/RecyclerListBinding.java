/*
 * Holds one RecyclerView for a list layout, with no bound variables and no observable slots, so
 * filling the list happens outside the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public RecyclerListBinding(DataBindingComponent _bindingComponent, View _root,
      final RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
