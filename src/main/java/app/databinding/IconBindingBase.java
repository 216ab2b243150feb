/*
 * Holds a single ImageView for layouts that show one icon, and reports zero observed local fields
 * to ViewDataBinding, so nothing is watched here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconBindingBase extends ViewDataBinding {
    public final ImageView icon;

    public IconBindingBase(DataBindingComponent bindingComponent, View root,
            ImageView icon) {
        super(bindingComponent, root, 0);
        this.icon = icon;
    }
}
