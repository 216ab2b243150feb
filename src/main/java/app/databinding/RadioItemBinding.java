/*
 * Abstract binding for a radio list item with a title, a description and a radio button; it has no
 * bindable variables and reserves no observer slots, so it only holds view references.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

@SuppressWarnings("unchecked")
public abstract class RadioItemBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView descriptionView;

    @NonNull
    public final CustomTextView titleView;

    public static final int defaultIndex = 0;

    @NonNull
    public final RadioButton radioButton;

    public RadioItemBinding(DataBindingComponent bindingComponent, View root, CustomTextView titleView, RadioButton radioButton, CustomTextView descriptionView) {
        // Zero local fields: no field is observed for changes.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.radioButton = radioButton;
        this.descriptionView = descriptionView;
    }
}
