/*
 * Abstract binding for a layout with a LinearLayout container, a FrameLayout empty state, a
 * RecyclerView and an included toolbar binding. It takes a NamesViewModel through setData, and the
 * base class reserves two observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import islam.names.ui.NamesViewModel;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final FrameLayout emptyState;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbarBinding;

    /**
     * Holds the NamesViewModel; its abstract setter is setData, not a setter named after this
     * field.
     */
    public NamesViewModel adapterData;

    public RecyclerLayoutBinding(DataBindingComponent component, View rootView,
                                 LinearLayout container,
                                 FrameLayout emptyState,
                                 RecyclerView recycler,
                                 ToolbarBinding toolbarBinding) {
        super(component, rootView, 2);

        this.container = container;
        this.emptyState = emptyState;
        this.recyclerView = recycler;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setData(@Nullable NamesViewModel list);
}
