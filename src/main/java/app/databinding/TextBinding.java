/*
 * Abstract base binding that holds one custom text view and a text string that subclasses set
 * through setText; it tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

public abstract class TextBinding extends ViewDataBinding {
    public static final int VIEW_FLAG;
    static {
        VIEW_FLAG = 0;
    }
    public final CustomTextView textView;

    public String text;

    public abstract void setText(String value);

    public TextBinding(DataBindingComponent _bindingComponent, View _root, CustomTextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
