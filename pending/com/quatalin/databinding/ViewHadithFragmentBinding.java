/*
 * Holds typed references to the two views of the view_hadith_fragment layout, a RecyclerView and a
 * SubHeader, both set once in the protected constructor. The static inflate overloads have
 * DataBindingUtil inflate that layout and return the concrete binding, while the bind overloads
 * wrap a view already inflated from it; overloads without a component use DataBindingUtil's
 * default component.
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
import com.quatalin.components.SubHeader;

public abstract class ViewHadithFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SubHeader subHeader;

    /**
     * The two views come in by position from the subclass; _localFieldCount sizes
     * ViewDataBinding's observable slots.
     */
    protected ViewHadithFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SubHeader subHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.subHeader = subHeader;
    }

    @NonNull
    public static ViewHadithFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHadithFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ViewHadithFragmentBinding>inflate(inflater, R.layout.view_hadith_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHadithFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHadithFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false leaves the caller to add the root view to a
        // container itself.
        return DataBindingUtil.<ViewHadithFragmentBinding>inflate(inflater, R.layout.view_hadith_fragment, null, false, component);
    }

    public static ViewHadithFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHadithFragmentBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view should be the root of a tree inflated from view_hadith_fragment, because the
        // lookup is keyed on that layout id.
        return (ViewHadithFragmentBinding)bind(component, view, R.layout.view_hadith_fragment);
    }
}
