/*
 * Exposes the view_place_list_fragment layout as a typed binding whose single public view is the
 * RecyclerView placeList. Each static factory ends in one of two library calls: the inflate
 * overloads pass the layout id to DataBindingUtil.inflate, and the bind overloads pass it to
 * ViewDataBinding.bind for a view that is already inflated. Overloads without a
 * DataBindingComponent fill in the default one. The result is cast to this abstract type, and the
 * concrete subclass finds the views and tracks dirty state.
 */
package com.quatalin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatalin.R;

public abstract class ViewPlaceListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView placeList;

    /**
     * The subclass passes in the list view it found, and this constructor stores it final so
     * callers can reach the list directly from the binding.
     */
    protected ViewPlaceListFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView placeList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeList = placeList;
    }

    @NonNull
    public static ViewPlaceListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPlaceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view comes back detached, so the
        // caller must add getRoot() to a container itself.
        return (ViewPlaceListFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_place_list_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static ViewPlaceListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPlaceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewPlaceListFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_place_list_fragment, root, attachToRoot, bindingComponent);
    }

    public static ViewPlaceListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPlaceListFragmentBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ViewPlaceListFragmentBinding)bind(bindingComponent, view, R.layout.view_place_list_fragment);
    }
}
