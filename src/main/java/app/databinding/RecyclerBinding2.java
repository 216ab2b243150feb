/*
 * Abstract binding that exposes a RecyclerView and an included toolbar binding. The base
 * constructor is given 1 local field slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;

    public RecyclerBinding2(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, ToolbarBinding toolbar) {
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
