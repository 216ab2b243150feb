package app.databinding;

import android.view.View;
import android.widget.ImageView;

/**
 * Holds a single image view; passes 0 to the superclass.
 */
public abstract class IconBindingBase extends androidx.databinding.l_2 {
    public final ImageView icon;

    public IconBindingBase(androidx.databinding.f_2 bindingComponent, View root,
            ImageView icon) {
        super(bindingComponent, root, 0);
        this.icon = icon;
    }
}
