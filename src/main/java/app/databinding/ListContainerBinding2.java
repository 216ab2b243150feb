/*
 * Abstract binding exposing a container frame, a loading frame, a RecyclerView and an included
 * ToolbarBinding for a list layout; it declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding2 extends ViewDataBinding {

    public final FrameLayout container;

    public final FrameLayout loading;

    public final RecyclerView list;

    public final ToolbarBinding content;

    public ListContainerBinding2(DataBindingComponent _bindingComponent, View root, FrameLayout container, FrameLayout loading, RecyclerView list, ToolbarBinding content) {
        // One observer slot is reserved even though this class observes nothing itself.
        super(_bindingComponent, root, 1);
        this.container = container;
        this.loading = loading;
        this.list = list;
        this.content = content;
    }

}
