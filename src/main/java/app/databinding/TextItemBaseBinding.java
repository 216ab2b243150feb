/*
 * Abstract binding that wraps a single CustomTextView, with no variables and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

public abstract class TextItemBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final CustomTextView textView;

    public TextItemBaseBinding(DataBindingComponent _bindingComponent, View _root, CustomTextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
