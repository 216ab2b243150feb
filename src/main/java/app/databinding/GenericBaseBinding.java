/*
 * Abstract binding with no views or variables that passes the component, root and local field
 * count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GenericBaseBinding extends ViewDataBinding {
    public GenericBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
