/*
 * Abstract data-binding base for a row with one CheckBox and a Collection variable; the CheckBox
 * is fixed at construction, the Collection arrives through the abstract setCollection, and the
 * super call reserves no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.core.models.Collection;

@SuppressWarnings("unchecked")
public abstract class CollectionBinding extends ViewDataBinding {

    public Collection collection;
    public final CheckBox checkBox;

    public CollectionBinding(DataBindingComponent _bindingComponent, View _root, CheckBox checkBox) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
    }

    public abstract void setCollection(Collection collection);
}
