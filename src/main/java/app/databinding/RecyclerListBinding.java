package app.databinding;

import android.view.View;

import androidx.databinding.f_2;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends l_2 {
  public final RecyclerView recyclerView;

  public RecyclerListBinding(f_2 _bindingComponent, View _root,
      final RecyclerView recyclerView) {
    // Zero agrees with RecyclerListBindingImpl.t, which observes nothing and always returns false.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
