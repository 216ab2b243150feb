/*
 * Abstract binding for an item layout holding the container, nameView and title views, plus a name
 * string and an AllahNameModel that a concrete subclass applies through its setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.AllahNameModel;

public abstract class AllahNameBinding2 extends ViewDataBinding {
    public static final int DEFAULT_ID;

    public AllahNameModel model;

    public String name;

    public final CustomTextView container;

    public final FrameLayout nameView;

    public final CustomTextView title;

    static {
        DEFAULT_ID = 0;
    }

    public AllahNameBinding2(DataBindingComponent _bindingComponent, View root, CustomTextView container, FrameLayout nameView, CustomTextView title) {
        // Zero observer slots are reserved, so neither variable is watched and updates arrive only
        // through the setters.
        super(_bindingComponent, root, 0);
        this.container = container;
        this.nameView = nameView;
        this.title = title;
    }

    public abstract void setName(String name);

    public abstract void setModel(AllahNameModel model);

}
