/*
 * Concrete binding for a lesson B1 row. The constructor maps three views, the root FrameLayout at
 * index 0, arabic at 1 and meaning at 2, then marks the layout dirty. setItems sets the 0x1 bit
 * and requests a rebind. executeBindings takes and clears mDirtyFlags under the lock, then writes
 * the item's arabic string to arabic and its secondary text to meaning in the same pass.
 */
package com.quatalin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quatalin.model.understandQuran.lessonB.LessonBModel;

public class ItemLessonB1UnderstandQuranBindingImpl extends ItemLessonB1UnderstandQuranBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.FrameLayout boundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public ItemLessonB1UnderstandQuranBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 sizes the mapping array for the root and the two text views; null sIncludes and
    // sViewsWithIds add nothing more.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemLessonB1UnderstandQuranBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.quatalin.components.CustomTextView) bindings[1]
        , (com.quatalin.components.CustomTextView) bindings[2]
        );
    this.arabic.setTag(null);
    this.boundView0 = (android.widget.FrameLayout) bindings[0];
    this.boundView0.setTag(null);
    this.meaning.setTag(null);
    setRootTag(root);
    // Queues the first pass with the 0x2 bit, so both text views are written even before setItems
    // is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
    // 11 is the items variable id; any other id returns false without changing state.
    if (11 == variableId) {
      setItems((com.quatalin.model.understandQuran.lessonB.LessonBModel.Items) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItems(@Nullable LessonBModel.Items Items) {
    this.mItems = Items;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    // Calls requestRebind on the superclass directly; the views change in executeBindings, not
    // here.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing under the lock means a setItems call made during this pass sets its bit for the
      // next pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.quatalin.model.understandQuran.lessonB.LessonBModel.Items items = mItems;
    String itemsArabic = null;
    String itemsSecondaryText = null;

    // Example: setItems(i) gives flags 0x1, and 0x1 & 0x3 is nonzero, so i.getArabic() and
    // i.getSecondaryText() are read; a null item leaves both strings null and both views get null
    // text.
    if ((dirtyFlags & 0x3L) != 0) {



        if (items != null) {
          // read items.arabic
          itemsArabic = items.getArabic();
          // read items.secondaryText
          itemsSecondaryText = items.getSecondaryText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.arabic, itemsArabic);
      // The meaning view shows the item's secondaryText, not a field named meaning.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.meaning, itemsSecondaryText);
    }
  }
  // dirty flag values
  /* flag mapping
      flag 0 (0x1L): items
      flag 1 (0x2L): null
    flag mapping end*/
}
