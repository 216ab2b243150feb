/*
 * Declares the abstract binding for a text list layout: a RecyclerView and an empty-state text
 * view, with no variables declared here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.components.CustomTextView;

public abstract class TextListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final CustomTextView emptyView;

    public TextListBinding(DataBindingComponent bindingComponent,
                            View root, RecyclerView recyclerView,
                            CustomTextView emptyView) {

        // No observable field slots are reserved.
        super(bindingComponent, root, 0);

        this.recyclerView = recyclerView;
        this.emptyView = emptyView;

    }

}
