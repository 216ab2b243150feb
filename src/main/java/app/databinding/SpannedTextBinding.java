/*
 * Holds one CustomTextView and a SpannableStringBuilder variable, leaving setText to a subclass.
 * No observable fields are registered.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

public abstract class SpannedTextBinding extends ViewDataBinding {
    public static final int TEXT_INDEX = 0;
    public final CustomTextView textView;
    public SpannableStringBuilder spannable;

    public SpannedTextBinding(DataBindingComponent _bindingComponent, View _root,
            CustomTextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    public abstract void setText(SpannableStringBuilder spannable);

}
