/*
 * Gives typed access to the fragment_lesson_a layout's RecyclerView and holds the layout's
 * view-model variable, while a concrete subclass decides when that variable reaches the view.
 * Callers get an instance from an inflate overload, which builds a new view tree, or from bind,
 * which wraps a view already inflated from this layout. Every overload that takes no
 * DataBindingComponent passes on DataBindingUtil's default component.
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
import com.quatalin.viewModels.LessonAViewModel;

public abstract class FragmentLessonABinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView notificationSoundsList;

  /**
   * Assigned only through setViewModel in the subclass, so it is null until a view model is set;
   * getViewModel returns it as stored.
   */
  @Bindable
  protected LessonAViewModel mViewModel;

  /**
   * _localFieldCount tells the base binding how many observed slots to track; the subclass passes
   * 1, for the view model.
   */
  protected FragmentLessonABinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView notificationSoundsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationSoundsList = notificationSoundsList;
  }

  public abstract void setViewModel(@Nullable LessonAViewModel viewModel);

  @Nullable
  public LessonAViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLessonABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLessonABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id is what ties this call to fragment_lesson_a; DataBindingUtil picks the binding
    // class registered for that id.
    return DataBindingUtil.<FragmentLessonABinding>inflate(inflater, R.layout.fragment_lesson_a, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLessonABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLessonABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // somewhere itself.
    return DataBindingUtil.<FragmentLessonABinding>inflate(inflater, R.layout.fragment_lesson_a, null, false, bindingComponent);
  }

  public static FragmentLessonABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLessonABinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for view against the fragment_lesson_a layout id and narrows it to this
    // type.
    return (FragmentLessonABinding)bind(bindingComponent, view, R.layout.fragment_lesson_a);
  }
}
