/*
 * Base binding for a list screen with a progress bar, driven by an UrduMutradifViewModel set
 * through the abstract setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.urduMutradif.UrduMutradifViewModel;

public abstract class ListLoadingBinding extends ViewDataBinding {
    public static final int INCLUDE_INDEX = 0;
    public final RecyclerView listView;
    public final ProgressBar loadingBar;
    public UrduMutradifViewModel model;

    /**
     * The arguments arrive in a different order from the superclass call. Passing 1 to super
     * reserves one observed slot for a subclass to register.
     */
    public ListLoadingBinding(View root, ProgressBar loadingBar, DataBindingComponent bindingComponent, RecyclerView listView) {
        super(bindingComponent, root, 1);
        this.loadingBar = loadingBar;
        this.listView = listView;
    }

    public abstract void setModel(UrduMutradifViewModel model);
}
