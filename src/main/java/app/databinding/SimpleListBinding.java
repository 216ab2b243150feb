package app.databinding;

import android.view.View;

import androidx.databinding.f_2;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds only a list view, with no bound variables and no setters.
 */
public abstract class SimpleListBinding extends l_2 {

    public SimpleListBinding(f_2 bindingComponent, View view, RecyclerView
            recyclerView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;
}
