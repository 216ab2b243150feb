/*
 * Declares the RecyclerView field of a list layout and its two bound variables, an AlriroViewModel
 * and an AlriroListAdapter, with abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.alriro.callbacks.AlriroListAdapter;

import com.quatalin.alriro.AlriroViewModel;

/**
 * Base for the alriro list screen; the concrete binding sets viewModel and item.
 */
public abstract class AlriroListBinding2 extends ViewDataBinding {
    public static final int DEFAULT_ID;

    public AlriroViewModel viewModel;

    public AlriroListAdapter item;

    public final RecyclerView listView;

    static {
        DEFAULT_ID = 0;
    }

    public AlriroListBinding2(DataBindingComponent _bindingComponent, View root, RecyclerView list) {
        // One observer slot is reserved, into which the concrete subclass can register an
        // observable for change callbacks.
        super(_bindingComponent, root, 1);
        this.listView = list;
    }

    public abstract void setItem(AlriroListAdapter item);

    public abstract void setViewModel(AlriroViewModel viewModel);

}
