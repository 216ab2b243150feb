/*
 * Abstract binding exposing a single policies view model variable, viewState, whose setter is left
 * abstract.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.PoliciesViewModel;

public abstract class ViewStateBinding extends ViewDataBinding {
    public PoliciesViewModel viewState;

    public ViewStateBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewState(PoliciesViewModel viewState);
}
