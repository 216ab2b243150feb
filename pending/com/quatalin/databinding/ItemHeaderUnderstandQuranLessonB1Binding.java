/*
 * Typed access to the item_header_understand_quran_lesson_b1 layout. The inflate and bind
 * overloads route through DataBindingUtil or ViewDataBinding.bind with that layout id and return
 * the concrete subclass, which exposes headerText and a bindable LessonBModel.Header. Setting a
 * header through setHeader leads the subclass to schedule a rebind that copies the header's text
 * into headerText.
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
import com.quatalin.model.understandQuran.lessonB.LessonBModel;

public abstract class ItemHeaderUnderstandQuranLessonB1Binding extends ViewDataBinding {
  @NonNull
  public final CustomTextView headerText;

  @Bindable
  protected LessonBModel.Header mHeader;

  /**
   * Subclass constructors pass in the headerText view already located in the inflated tree, and it
   * stays final afterwards.
   */
  protected ItemHeaderUnderstandQuranLessonB1Binding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, CustomTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  @Nullable
  public LessonBModel.Header getHeader() {
    return mHeader;
  }

  /**
   * Abstract because the subclass must also flag the header as dirty and schedule a rebind.
   */
  public abstract void setHeader(@Nullable LessonBModel.Header header);

  @NonNull
  public static ItemHeaderUnderstandQuranLessonB1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderUnderstandQuranLessonB1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemHeaderUnderstandQuranLessonB1Binding)DataBindingUtil.<ItemHeaderUnderstandQuranLessonB1Binding>inflate(inflater, R.layout.item_header_understand_quran_lesson_b1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHeaderUnderstandQuranLessonB1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderUnderstandQuranLessonB1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated detached, with no parent and attachToRoot false, so the caller places the root view
    // itself.
    return (ItemHeaderUnderstandQuranLessonB1Binding)DataBindingUtil.<ItemHeaderUnderstandQuranLessonB1Binding>inflate(inflater, R.layout.item_header_understand_quran_lesson_b1, null, false, bindingComponent);
  }

  public static ItemHeaderUnderstandQuranLessonB1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHeaderUnderstandQuranLessonB1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view whose layout is item_header_understand_quran_lesson_b1, as the cast assumes.
    return (ItemHeaderUnderstandQuranLessonB1Binding)bind(bindingComponent, view, R.layout.item_header_understand_quran_lesson_b1);
  }
}
