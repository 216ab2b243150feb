/*
 * Abstract binding for a layout with one check box. It keeps the check box view and a collection
 * field, which a concrete subclass fills through setCollection.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.core.models.AlriroCollection;

public abstract class AlriroItemBinding4 extends ViewDataBinding {


    @NonNull
    public final CheckBox checkBox;
    public AlriroCollection collection;

    public AlriroItemBinding4(DataBindingComponent _bindingComponent, View _root, CheckBox checkBox) {
        // Zero local fields means no observable object is watched, so a new collection arrives
        // only through the setter.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
    }

    public abstract void setCollection(@Nullable AlriroCollection collection);

}
