/*
 * Observable whose add and remove callback methods do nothing, so registered property-change
 * callbacks are never kept or notified. The holder field is public and mutable.
 */
package ui.binding;

import data.BindingHolder;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

public final class BindingCallbacks implements Observable {
    public BindingHolder holder;

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {}

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback listener) {}
}
