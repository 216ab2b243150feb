/*
 * Abstract data-binding base holding a CustomTextView title and a plain TextView subtitle, with no
 * observable slots reserved; TextFrameBinding fills both from its mapped bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

@SuppressWarnings("unchecked")
public abstract class TextPairBinding3 extends ViewDataBinding {

    public static final int DEFAULT_STATE;
    public final CustomTextView titleView;
    public final TextView subtitleView;

    static {
        DEFAULT_STATE = 0;
    }

    public TextPairBinding3(DataBindingComponent _bindingComponent, View _root, CustomTextView titleView,
            TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
