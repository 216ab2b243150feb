/*
 * Abstract binding for a linear layout with a recycler list and a nested toolbar binding, plus a
 * results model of type BindingCallbacks that subclasses set through setResultsModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.BindingCallbacks;

@SuppressWarnings("unchecked")
public abstract class RecyclerBinding3 extends ViewDataBinding {
    public final LinearLayout layout;

    public final RecyclerView recyclerView;

    public final ToolbarBinding toolbarBinding;

    public BindingCallbacks resultsModel;

    public RecyclerBinding3(View root, LinearLayout layout, DataBindingComponent bindingComponent, RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        // Two observer slots; ToolbarRecyclerBindingImpl uses slot 0 for the toolbar binding and
        // slot 1 for the results model.
        super(bindingComponent, root, 2);
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setResultsModel(BindingCallbacks resultsModel);
}
