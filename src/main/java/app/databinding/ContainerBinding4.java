/*
 * Abstract binding that keeps a single ViewGroup reference for its layout and tracks no observable
 * local fields, passing 0 to the base.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding4 extends ViewDataBinding {
    public final ViewGroup container;

    public ContainerBinding4(DataBindingComponent component, View view, ViewGroup container) {
        super(component, view, 0);
        this.container = container;
    }
}
