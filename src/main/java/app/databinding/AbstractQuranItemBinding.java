package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.alriro.ui.ColorPicker;

/**
 * Base for one list item with an icon. Subclasses render item after setItem.
 */
public abstract class AbstractQuranItemBinding extends ViewDataBinding {
    public final android.widget.ImageView iconImage;
    public ColorPicker item;

    public AbstractQuranItemBinding(DataBindingComponent _bindingComponent, View _root
        , android.widget.ImageView iconImage
        ) {
        // No observed local fields.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
    }
    public abstract void setItem(ColorPicker item);
}
