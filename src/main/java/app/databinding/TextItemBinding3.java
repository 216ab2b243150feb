/*
 * Abstract binding that exposes a single TextView. It has no variables, and the 0 passed to the
 * base constructor means it watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class TextItemBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public TextItemBinding3(DataBindingComponent _bindingComponent, View _root,
        TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

}
