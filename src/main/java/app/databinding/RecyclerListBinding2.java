/*
 * Abstract binding for a layout whose only kept view is a RecyclerView. There are no variables, so
 * callers work with the list directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {


    @NonNull
    public final RecyclerView recyclerView;

    public static final int INDEX_NUMBER = 0;

    public RecyclerListBinding2(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
        // Zero local fields, since nothing in this layout is observed.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
