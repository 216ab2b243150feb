/*
 * Abstract binding for a layout whose only exposed view is a RecyclerView. It declares no
 * variables, and the 0 passed to the base constructor means no observable fields are watched.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public ListBinding(DataBindingComponent _bindingComponent, View _root,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

}
