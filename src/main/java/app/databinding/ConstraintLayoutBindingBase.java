/*
 * Abstract base binding that registers no local observable fields with ViewDataBinding and keeps
 * the root ConstraintLayout in rootLayout for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintLayoutBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ConstraintLayoutBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout layout) {
        super(bindingComponent, root, 0);
        this.rootLayout = layout;
    }
}
