/*
 * Abstract binding for a layout with a custom text view, an included ToolbarBinding and a linear
 * container; it declares one observable local field to the base class and no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

public abstract class TextToolbarBinding extends ViewDataBinding {

    public final CustomTextView textView;

    public final ToolbarBinding toolbarBinding;

    public final LinearLayout container;

    public TextToolbarBinding(DataBindingComponent component, View view, CustomTextView textView, ToolbarBinding toolbarBinding, LinearLayout container) {
        super(component, view, 1);
        this.textView = textView;
        this.toolbarBinding = toolbarBinding;
        this.container = container;
    }
}
