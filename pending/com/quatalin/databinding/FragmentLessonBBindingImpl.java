/*
 * Keeps the list's adapter in step with the view model's adapter through a dirty-flag bitmask
 * guarded by the object's monitor. setViewModel and onFieldChange only set bits, and setViewModel
 * also requests a rebind. executeBindings later takes and clears the bits and, if any of the three
 * is set, reads getAdapter() and applies it. invalidateAll sets the refresh bit, and the
 * constructor calls it, so the first pass sets the adapter.
 */
package com.quatalin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.quatalin.adapter.LessonBRecycleAdapter;
import com.quatalin.viewModels.LessonBViewModel;

public class FragmentLessonBBindingImpl extends FragmentLessonBBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  // State
  private long mDirtyFlags = -1L;

  public FragmentLessonBBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 2 tagged views from root: index 0 is the root FrameLayout and index 1
    // the RecyclerView, with no includes or id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentLessonBBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.notificationSoundsList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping earlier bits; 0x4 alone still passes the 0x7 test in
        // executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7: viewModel variable
    if (7 == variableId) {
      // A value of another type throws ClassCastException; any id other than 7 returns false so
      // the caller knows this layout lacks that variable.
      setViewModel((LessonBViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LessonBViewModel ViewModel) {
    // Slot 0 is the only observed slot; a new object moves the listener off the old view model,
    // and null just removes it.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((LessonBViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(LessonBViewModel ViewModel, int fieldId) {
    // 0: any property changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // 4: adapter property
    else if (fieldId == 4) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one lock means a change during binding sets fresh bits and gets
      // its own pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LessonBRecycleAdapter viewModelAdapter = null;
    LessonBViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.adapter
          viewModelAdapter = viewModel.getAdapter();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // A null view model leaves viewModelAdapter null, so the list is emptied: setViewModel(null)
      // sets 0x1, 0x1 & 0x7 = 1, and setAdapter(null) runs.
      this.notificationSoundsList.setAdapter(viewModelAdapter);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.adapter
      flag 2 (0x4L): null
    flag mapping end*/
}
