/*
 * Typed access to the item_header_understand_quran_lesson_b layout, which holds a sound button
 * image and a footer text view bound to one LessonBModel.Header. The inflate and bind overloads
 * pass that layout id to DataBindingUtil or ViewDataBinding.bind and return the concrete subclass.
 * setHeader on that subclass schedules a rebind that fills footer with the header text and passes
 * the audio path to btnSound's visibility adapter.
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
import android.widget.ImageView;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.model.understandQuran.lessonB.LessonBModel;

public abstract class ItemHeaderUnderstandQuranLessonBBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSound;

  @NonNull
  public final CustomTextView footer;

  @Bindable
  protected LessonBModel.Header mHeader;

  /**
   * Subclass constructors pass both views found in the inflated tree, btnSound first and footer
   * second; both are final from then on.
   */
  protected ItemHeaderUnderstandQuranLessonBBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView btnSound, CustomTextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSound = btnSound;
    this.footer = footer;
  }

  @Nullable
  public LessonBModel.Header getHeader() {
    return mHeader;
  }

  /**
   * Abstract so the subclass can mark the header as dirty and queue a rebind.
   */
  public abstract void setHeader(@Nullable LessonBModel.Header header);

  @NonNull
  public static ItemHeaderUnderstandQuranLessonBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderUnderstandQuranLessonBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemHeaderUnderstandQuranLessonBBinding)DataBindingUtil.<ItemHeaderUnderstandQuranLessonBBinding>inflate(inflater, R.layout.item_header_understand_quran_lesson_b, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHeaderUnderstandQuranLessonBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderUnderstandQuranLessonBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent and with attachToRoot false, so the caller attaches the returned
    // root view.
    return (ItemHeaderUnderstandQuranLessonBBinding)DataBindingUtil.<ItemHeaderUnderstandQuranLessonBBinding>inflate(inflater, R.layout.item_header_understand_quran_lesson_b, null, false, bindingComponent);
  }

  public static ItemHeaderUnderstandQuranLessonBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHeaderUnderstandQuranLessonBBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from item_header_understand_quran_lesson_b for the cast to hold.
    return (ItemHeaderUnderstandQuranLessonBBinding)bind(bindingComponent, view, R.layout.item_header_understand_quran_lesson_b);
  }
}
