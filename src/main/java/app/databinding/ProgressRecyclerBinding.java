/*
 * Holds a progress bar and a RecyclerView bound to an UrduMutradifViewModel. A subclass implements
 * setViewModel, and one observable field may be registered for change callbacks.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.urduMutradif.UrduMutradifViewModel;

public abstract class ProgressRecyclerBinding extends ViewDataBinding {

    public static final int LIST_INDEX = 0;

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public UrduMutradifViewModel viewModel;

    public ProgressRecyclerBinding(View _root, ProgressBar progressBar,
            DataBindingComponent _bindingComponent, RecyclerView recyclerView) {
        // The arguments are reordered into ViewDataBinding's component, root and field-count form.
        super(_bindingComponent, _root, 1);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(UrduMutradifViewModel viewModel);

}
