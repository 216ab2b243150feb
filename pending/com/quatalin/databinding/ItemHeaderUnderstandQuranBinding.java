/*
 * Typed access to the item_header_understand_quran layout. Each static inflate or bind overload
 * passes that layout id to DataBindingUtil or ViewDataBinding.bind, which returns the concrete
 * subclass. The result exposes the footer text view and a bindable HeaderModel. Callers attach a
 * model through setHeaderModel, whose subclass implementation schedules a rebind that writes the
 * model's header into footer.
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

import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.model.understandQuran.lessonA.HeaderModel;

public abstract class ItemHeaderUnderstandQuranBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView footer;

  @Bindable
  protected HeaderModel mHeaderModel;

  /**
   * Subclass constructors call this with the footer view already found in the inflated tree;
   * because footer is final, it is fixed for the life of the binding.
   */
  protected ItemHeaderUnderstandQuranBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
  }

  @Nullable
  public HeaderModel getHeaderModel() {
    return mHeaderModel;
  }

  /**
   * Left abstract so the subclass can flag the model as dirty and schedule a rebind, not just
   * store the field.
   */
  public abstract void setHeaderModel(@Nullable HeaderModel headerModel);

  @NonNull
  public static ItemHeaderUnderstandQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which stays null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderUnderstandQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemHeaderUnderstandQuranBinding)DataBindingUtil.<ItemHeaderUnderstandQuranBinding>inflate(inflater, R.layout.item_header_understand_quran, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHeaderUnderstandQuranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderUnderstandQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Parent is null and attachToRoot is false, so the caller must add the returned root view to a
    // container.
    return (ItemHeaderUnderstandQuranBinding)DataBindingUtil.<ItemHeaderUnderstandQuranBinding>inflate(inflater, R.layout.item_header_understand_quran, null, false, bindingComponent);
  }

  public static ItemHeaderUnderstandQuranBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHeaderUnderstandQuranBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from item_header_understand_quran.
    return (ItemHeaderUnderstandQuranBinding)bind(bindingComponent, view, R.layout.item_header_understand_quran);
  }
}
