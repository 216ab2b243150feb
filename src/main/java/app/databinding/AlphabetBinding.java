/*
 * Abstract binding base for a layout rooted at a LinearLayout, with an alphabet model and a
 * category as its two variables; no observed local fields are reserved, and both setters are left
 * to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.core.models.UrduMutradifAlphabetModel;

import app.translation.CategoryModel;

public abstract class AlphabetBinding extends ViewDataBinding {

    public AlphabetBinding(DataBindingComponent bindingComponent, View view, LinearLayout
            linearLayout) {
        super(bindingComponent, view, 0);
        this.rootLayout = linearLayout;
    }

    public final LinearLayout rootLayout;

    public UrduMutradifAlphabetModel alphabet;

    public CategoryModel category;

    public abstract void setCategory(CategoryModel category);

    public abstract void setAlphabet(UrduMutradifAlphabetModel alphabet);
}
