/*
 * Abstract binding for a layout with one ImageView and a bindable ColorPicker item. A concrete
 * subclass supplies the item setter, and the base class watches no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.alriro.ui.ColorPicker;

public abstract class ItemImageBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Nullable
    public ColorPicker item;

    public final ImageView icon;

    public ItemImageBinding(DataBindingComponent bindingComponent, View rootView, ImageView icon) {
        super(bindingComponent, rootView, 0);
        this.icon = icon;
    }

    public abstract void setItem(@Nullable ColorPicker item);
}
