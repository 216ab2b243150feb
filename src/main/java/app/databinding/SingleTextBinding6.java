/*
 * Abstract data-binding base holding one CustomTextView, given at construction, with no observable
 * slots reserved.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

@SuppressWarnings("unchecked")
public abstract class SingleTextBinding6 extends ViewDataBinding {

    public final CustomTextView textView;

    public SingleTextBinding6(DataBindingComponent _bindingComponent, View _root, CustomTextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
