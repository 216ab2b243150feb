/*
 * Abstract binding base holding two frame layouts, a RecyclerView and a nested toolbar binding,
 * with one observed local field slot reserved for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentFrameBinding extends ViewDataBinding {

    public ContentFrameBinding(DataBindingComponent bindingComponent, View view, FrameLayout
            frameLayout, FrameLayout frameLayout2, RecyclerView recyclerView, ToolbarBinding
                                          toolbarBinding) {
        super(bindingComponent, view, 1);
        this.frameLayout = frameLayout;
        // The second frame argument is stored as contentLayout, so swapping the two frame
        // arguments silently swaps the fields.
        this.contentLayout = frameLayout2;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarBinding;
    }

    public final FrameLayout frameLayout;

    public final FrameLayout contentLayout;

    public final RecyclerView recyclerView;

    public final ToolbarBinding toolbarLayout;
}
