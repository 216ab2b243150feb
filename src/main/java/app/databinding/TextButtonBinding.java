/*
 * Abstract binding for a layout with a title text view and an action button. Both are exposed as
 * final fields for the caller to fill and wire.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

public abstract class TextButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final CustomTextView titleView;

    /**
     * The parameters run title view first, then button, which is the reverse of the field order
     * above; a subclass must pass them in this order.
     */
    public TextButtonBinding(DataBindingComponent _bindingComponent, View _root, CustomTextView titleView,
        Button actionButton) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.actionButton = actionButton;
    }
}
