/*
 * Bare abstract binding with no views or variables, forwarding its three constructor arguments to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
    public EmptyBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }
}
