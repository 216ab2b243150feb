/*
 * Abstract data-binding base for a screen with a container, a RecyclerView and an included toolbar
 * binding, driven by a DoAndDoNotViewModel set through setItem; the super call reserves three
 * observable slots for a subclass to register.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.doAndDoNot.DoAndDoNotViewModel;

@SuppressWarnings("unchecked")
public abstract class DoAndDoNotBinding2 extends ViewDataBinding {

    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbarBinding;
    public DoAndDoNotViewModel item;

    public DoAndDoNotBinding2(View _root, LinearLayout container, DataBindingComponent _bindingComponent,
            RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, 3);
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setItem(DoAndDoNotViewModel item);
}
