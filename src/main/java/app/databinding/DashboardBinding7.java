/*
 * Declares the binding for a screen holding one RecyclerView and a bindable DashboardViewModel.
 * The setter is left to a subclass such as DashboardItemBinding9, which feeds the view model's
 * sections into the list.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.dashboard.DashboardViewModel;

public abstract class DashboardBinding7 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public DashboardViewModel viewModel;

    public DashboardBinding7(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
        // Zero local fields means this binding tracks no observable objects.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable DashboardViewModel viewModel);
}
