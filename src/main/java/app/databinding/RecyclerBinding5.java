/*
 * Abstract data-binding base whose only view is one RecyclerView, fixed at construction, with no
 * observable slots reserved.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class RecyclerBinding5 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding5(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
