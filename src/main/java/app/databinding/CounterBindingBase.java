/*
 * Holds a counter layout's container and its count and label text views. It passes zero observed
 * local fields to ViewDataBinding, so subclasses watch nothing through this base. Unlike most
 * bases here, the constructor takes the root view first and the binding component second.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.quatalin.components.CustomTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CounterBindingBase extends ViewDataBinding {
    public static final int UNUSED_INDEX;
    public final LinearLayout counterContainer;
    public final CustomTextView countText;
    public final CustomTextView labelText;

    static {
        UNUSED_INDEX = 0;
    }

    public CounterBindingBase(View root, LinearLayout counterContainerLocal,
            DataBindingComponent bindingComponent, CustomTextView countTextLocal, CustomTextView labelTextLocal) {
        super(bindingComponent, root, 0);
        this.counterContainer = counterContainerLocal;
        this.countText = countTextLocal;
        this.labelText = labelTextLocal;
    }
}
