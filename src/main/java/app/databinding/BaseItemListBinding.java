/*
 * Abstract binding for a layout holding one RecyclerView, with a SupplicationViewModel variable
 * named item whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.namaz.ui.SupplicationViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemListBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public SupplicationViewModel item;
    public final RecyclerView recyclerView;
    public BaseItemListBinding(DataBindingComponent bindingComponent, View root
        , RecyclerView recyclerView) {
        // Reserves two local field slots in which a subclass can register observables.
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
    }
    public abstract void setItem(SupplicationViewModel Item);
}
