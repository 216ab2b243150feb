/*
 * Abstract binding base holding nothing but a root FrameLayout named container; it declares no
 * variables and observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {
    public final FrameLayout container;

    public FrameBindingBase(DataBindingComponent bindingComponent, View view, FrameLayout frameLayout) {
        super(bindingComponent, view, 0);
        this.container = frameLayout;
    }
}
