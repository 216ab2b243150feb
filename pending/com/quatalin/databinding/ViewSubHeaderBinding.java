/*
 * Declares the typed binding for the view_sub_header layout, exposing eleven views as final fields
 * and a SubHeaderModel variable, read through getModel, that supplies the text they show.
 * Subclasses pass every view into the constructor and implement setModel, which stores mModel and
 * schedules a rebind. The inflate overloads go through DataBindingUtil.inflate and the bind
 * overloads go through ViewDataBinding.bind, each with the view_sub_header layout id. Overloads
 * without a DataBindingComponent use the default one, and every result is cast to this type.
 */
package com.quatalin.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.model.SubHeaderModel;
import com.nvanbenschoten.motion.ParallaxImageView;

public abstract class ViewSubHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ParallaxImageView bg;
    @NonNull
    public final ImageView btnCompass;
    /**
     * Written with its fully qualified name because it is a different ImageView class from the
     * android.widget one imported for btnCompass.
     */
    @NonNull
    public final com.avialdo.android.components.ImageView btnDateEdit;
    @NonNull
    public final CustomTextView islamicDate;
    @NonNull
    public final CustomTextView islamicMonthAndYear;
    @NonNull
    public final CustomTextView monthAndYear;
    @NonNull
    public final CustomTextView nextSalat;
    @NonNull
    public final LinearLayout salatLay;
    @NonNull
    public final CustomTextView salatTime;
    @NonNull
    public final FrameLayout subHeaderLayout;
    @NonNull
    public final CustomTextView time;
    // variables
    @Bindable
    protected SubHeaderModel mModel;

    /**
     * Views arrive in the parameter order fixed here. A subclass that swaps two arguments of the
     * same type, such as two CustomTextViews, still compiles but shows text in the wrong view.
     */
    protected ViewSubHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ParallaxImageView bg
        , ImageView btnCompass
        , com.avialdo.android.components.ImageView btnDateEdit
        , CustomTextView islamicDate
        , CustomTextView islamicMonthAndYear
        , CustomTextView monthAndYear
        , CustomTextView nextSalat
        , LinearLayout salatLay
        , CustomTextView salatTime
        , FrameLayout subHeaderLayout
        , CustomTextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.btnCompass = btnCompass;
        this.btnDateEdit = btnDateEdit;
        this.islamicDate = islamicDate;
        this.islamicMonthAndYear = islamicMonthAndYear;
        this.monthAndYear = monthAndYear;
        this.nextSalat = nextSalat;
        this.salatLay = salatLay;
        this.salatTime = salatTime;
        this.subHeaderLayout = subHeaderLayout;
        this.time = time;
    }
    /**
     * The subclass writes mModel, marks the model dirty and requests a rebind; the views change
     * only when that rebind runs, not inside this call.
     */
    public abstract void setModel(@Nullable SubHeaderModel model);
    @Nullable
    public SubHeaderModel getModel() {
        return mModel;
    }

    @NonNull
    public static ViewSubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached, so the caller must add getRoot() to its container.
        return (ViewSubHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_sub_header, null, false, bindingComponent);
    }

    @NonNull
    public static ViewSubHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewSubHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_sub_header, root, attachToRoot, bindingComponent);
    }

    public static ViewSubHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSubHeaderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from view_sub_header instead of inflating a new one.
        return (ViewSubHeaderBinding)bind(bindingComponent, view, R.layout.view_sub_header);
    }

}
