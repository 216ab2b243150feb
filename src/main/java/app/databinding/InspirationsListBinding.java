/*
 * Abstract binding for a layout that is a single RecyclerView fed by an inspirations view model.
 * The model is handed in through setInspirationsViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.inspirations.InspirationsViewModel;

public abstract class InspirationsListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    public InspirationsViewModel inspirationsViewModel;

    public InspirationsListBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
        // No observable local fields, so the list changes only when the setter or invalidateAll
        // requests a bind.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setInspirationsViewModel(@Nullable InspirationsViewModel inspirationsViewModel);
}
