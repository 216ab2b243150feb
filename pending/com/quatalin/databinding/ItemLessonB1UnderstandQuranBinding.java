/*
 * Typed access to the item_lesson_b1_understand_quran layout, a row with two text views, arabic
 * and meaning, bound to one LessonBModel.Items. The inflate and bind overloads pass that layout id
 * to DataBindingUtil or ViewDataBinding.bind and return the concrete subclass. Its setItems queues
 * a rebind that fills both views from the item.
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

public abstract class ItemLessonB1UnderstandQuranBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView arabic;

  @NonNull
  public final CustomTextView meaning;

  @Bindable
  protected LessonBModel.Items mItems;

  /**
   * Subclass constructors supply arabic and meaning, in that order, from the inflated tree; both
   * are final.
   */
  protected ItemLessonB1UnderstandQuranBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView arabic, CustomTextView meaning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arabic = arabic;
    this.meaning = meaning;
  }

  @Nullable
  public LessonBModel.Items getItems() {
    return mItems;
  }

  /**
   * Abstract so the subclass can flag the item as dirty and request a rebind.
   */
  public abstract void setItems(@Nullable LessonBModel.Items items);

  @NonNull
  public static ItemLessonB1UnderstandQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLessonB1UnderstandQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemLessonB1UnderstandQuranBinding)DataBindingUtil.<ItemLessonB1UnderstandQuranBinding>inflate(inflater, R.layout.item_lesson_b1_understand_quran, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemLessonB1UnderstandQuranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLessonB1UnderstandQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false, so the caller must attach the returned root itself.
    return (ItemLessonB1UnderstandQuranBinding)DataBindingUtil.<ItemLessonB1UnderstandQuranBinding>inflate(inflater, R.layout.item_lesson_b1_understand_quran, null, false, bindingComponent);
  }

  public static ItemLessonB1UnderstandQuranBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLessonB1UnderstandQuranBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from item_lesson_b1_understand_quran.
    return (ItemLessonB1UnderstandQuranBinding)bind(bindingComponent, view, R.layout.item_lesson_b1_understand_quran);
  }
}
