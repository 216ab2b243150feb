package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.f_2;
import androidx.databinding.l_2;

import com.quatalin.core.models.Collection;

@SuppressWarnings("unchecked")
public abstract class CollectionBinding extends l_2 {

    /**
     * This stays null until setCollection runs, while checkBox is fixed at construction.
     */
    public Collection mCollection;
    public final CheckBox checkBox;

    public CollectionBinding(f_2 _bindingComponent, View _root, CheckBox checkBox) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
    }

    public abstract void setCollection(Collection collection);
}
