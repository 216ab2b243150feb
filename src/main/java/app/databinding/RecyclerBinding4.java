package app.databinding;

import android.view.View;

import androidx.databinding.f_2;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a single recycler view with no variables and no local field slots.
 */
public abstract class RecyclerBinding4 extends l_2 {
  public static final int NONE;

  public final RecyclerView itemRecyclerView;

  static {
    NONE = 0;
  }

  public RecyclerBinding4(f_2 bindingComponent, View root, RecyclerView itemRecyclerView) {
    super(bindingComponent, root, 0);
    this.itemRecyclerView = itemRecyclerView;
  }

}
