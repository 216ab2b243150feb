/*
 * Abstract binding exposing a single FrameLayout container, with no bindable variables and no
 * observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    public final FrameLayout container;

    public FrameBinding(DataBindingComponent bindingComponent, View rootView, FrameLayout container) {
        super(bindingComponent, rootView, 0);
        this.container = container;
    }
}
