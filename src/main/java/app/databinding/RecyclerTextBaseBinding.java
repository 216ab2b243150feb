/*
 * Abstract binding holding a RecyclerView and a CustomTextView, with no variables and no observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.components.CustomTextView;

public abstract class RecyclerTextBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final CustomTextView emptyText;

    public RecyclerTextBaseBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView, CustomTextView emptyText) {
        // The count 0 means no observable values are watched.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
