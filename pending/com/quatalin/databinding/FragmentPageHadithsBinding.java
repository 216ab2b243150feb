/*
 * Exposes the eight views of the fragment_page_hadiths layout as final fields: five ImageViews, a
 * LinearLayout and two CustomTextViews. The class holds no bindable variable and no view model, so
 * it only gives typed access to these views. Instances come from an inflate overload, which builds
 * a new view tree, or from bind, which wraps a view already inflated from this layout. Every
 * overload without a DataBindingComponent uses DataBindingUtil's default component.
 */
package com.quatalin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;

public abstract class FragmentPageHadithsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconHadiths;

  @NonNull
  public final ImageView iconPages;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView iconTranslation;

  @NonNull
  public final ImageView star;

  @NonNull
  public final LinearLayout subLayout;

  @NonNull
  public final CustomTextView subTitle;

  @NonNull
  public final CustomTextView title;

  /**
   * The subclass fills each parameter from its mapped view array. The five ImageView parameters
   * share one type, so passing two of them in swapped order would still compile but would attach
   * the wrong view to each field.
   */
  protected FragmentPageHadithsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView iconHadiths, ImageView iconPages, ImageView iconSearch,
      ImageView iconTranslation, ImageView star, LinearLayout subLayout, CustomTextView subTitle,
      CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconHadiths = iconHadiths;
    this.iconPages = iconPages;
    this.iconSearch = iconSearch;
    this.iconTranslation = iconTranslation;
    this.star = star;
    this.subLayout = subLayout;
    this.subTitle = subTitle;
    this.title = title;
  }
  
  @NonNull
  public static FragmentPageHadithsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPageHadithsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id ties this call to fragment_page_hadiths; DataBindingUtil picks the binding
    // class registered for that id.
    return DataBindingUtil.<FragmentPageHadithsBinding>inflate(inflater, R.layout.fragment_page_hadiths, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPageHadithsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPageHadithsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.<FragmentPageHadithsBinding>inflate(inflater, R.layout.fragment_page_hadiths, null, false, bindingComponent);
  }

  public static FragmentPageHadithsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPageHadithsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for view against the fragment_page_hadiths layout id and narrows it to
    // this type.
    return (FragmentPageHadithsBinding)bind(bindingComponent, view, R.layout.fragment_page_hadiths);
  }
}
