/*
 * Abstract binding base whose only member is a RecyclerView, with no variables and no observed
 * local field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleListBinding extends ViewDataBinding {

    public SimpleListBinding(DataBindingComponent bindingComponent, View view, RecyclerView
            recyclerView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;
}
