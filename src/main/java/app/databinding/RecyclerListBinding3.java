/*
 * Abstract binding base that only exposes a RecyclerView, with no variables and no observed fields
 * reserved.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {

    public RecyclerListBinding3(DataBindingComponent bindingComponent, View view, RecyclerView
            recyclerView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;
}
