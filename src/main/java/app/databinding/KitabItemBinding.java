/*
 * Base binding for a KitabModel row: a LinearLayout with a title view, which subclasses fill from
 * the model passed to setKitab.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.KitabModel;

public abstract class KitabItemBinding extends ViewDataBinding {
    public static final int INCLUDE_INDEX = 0;
    public final LinearLayout container;
    public final CustomTextView titleView;
    public KitabModel kitab;


    /**
     * Stores both views as given. Passing 0 to super means no observable fields are tracked.
     */
    public KitabItemBinding(DataBindingComponent bindingComponent, View root, LinearLayout container, CustomTextView title) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.titleView = title;
    }

    public abstract void setKitab(KitabModel kitab);
}
