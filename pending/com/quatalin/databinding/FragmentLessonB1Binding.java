/*
 * Gives typed access to the fragment_lesson_b1 layout's RecyclerView and holds its view-model
 * variable, while a concrete subclass decides when that variable reaches the view. Instances come
 * from an inflate overload, which builds a new view tree, or from bind, which wraps a view already
 * inflated from this layout. Every overload that takes no DataBindingComponent passes on
 * DataBindingUtil's default component.
 */
package com.quatalin.databinding;

import android.databinding.Bindable;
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
import com.quatalin.viewModels.LessonB1ViewModel;

public abstract class FragmentLessonB1Binding extends ViewDataBinding {

  @NonNull
  public final RecyclerView lessonRecycleView;

  /**
   * Assigned only through setViewModel in the subclass, so it is null until a view model is set;
   * getViewModel returns it as stored.
   */
  @Bindable
  protected LessonB1ViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the base binding tracks; the subclass passes
   * 1, for the view model.
   */
  protected FragmentLessonB1Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView lessonRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lessonRecycleView = lessonRecycleView;
  }

  public abstract void setViewModel(@Nullable LessonB1ViewModel viewModel);

  @Nullable
  public LessonB1ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLessonB1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLessonB1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id ties this call to fragment_lesson_b1; DataBindingUtil picks the binding class
    // registered for that id.
    return DataBindingUtil.<FragmentLessonB1Binding>inflate(inflater, R.layout.fragment_lesson_b1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLessonB1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLessonB1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.<FragmentLessonB1Binding>inflate(inflater, R.layout.fragment_lesson_b1, null, false, bindingComponent);
  }

  public static FragmentLessonB1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLessonB1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for view against the fragment_lesson_b1 layout id and narrows it to
    // this type.
    return (FragmentLessonB1Binding)bind(bindingComponent, view, R.layout.fragment_lesson_b1);
  }
}
