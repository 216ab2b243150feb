package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.alriro.AlriroViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AlriroBindingBase extends ViewDataBinding {
    /**
     * Set through setViewModel. In AlriroListBinding that marks 0x1, so the next k() sets the
     * adapter again.
     */
    public AlriroViewModel viewModel;
    public final RecyclerView recyclerView;

    public AlriroBindingBase(DataBindingComponent bindingComponent, View root,
            RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(AlriroViewModel viewModel);
}
