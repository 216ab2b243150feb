/*
 * Builds the fragment_page_hadiths binding by finding its views by resource id and passing them to
 * the base class. No expression or variable is bound, so the single dirty bit only marks that a
 * pass was requested, and executeBindings just clears it.
 */
package com.quatalin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;

public class FragmentPageHadithsBindingImpl extends FragmentPageHadithsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
    // slots 1 to 8, which is why mapBindings is given 9 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.star, 1);
    sViewsWithIds.put(R.id.iconHadiths, 2);
    sViewsWithIds.put(R.id.iconTranslation, 3);
    sViewsWithIds.put(R.id.iconSearch, 4);
    sViewsWithIds.put(R.id.iconPages, 5);
    sViewsWithIds.put(R.id.subLayout, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.subTitle, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  // State
  private long mDirtyFlags = -1L;

  public FragmentPageHadithsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentPageHadithsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With a local field count of 0, nothing is observed. The indices follow the id table: 2
    // iconHadiths, 5 iconPages, 4 iconSearch, 3 iconTranslation, 1 star, 6 subLayout, 8 subTitle,
    // 7 title.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[6]
        , (CustomTextView) bindings[8]
        , (CustomTextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0 is the only flag, so 0x1 just means a pass is pending.
        mDirtyFlags = 0x1L;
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
    // Returns true for any variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed slots, so no field change marks anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flag under the lock; no view is updated after this.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
