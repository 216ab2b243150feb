/*
 * Concrete binding for the lesson B1 header. The constructor maps two views, the root FrameLayout
 * at index 0 and headerText at 1, clears their tags and marks the layout dirty. setHeader adds the
 * 0x1 bit and requests a rebind. executeBindings takes and resets mDirtyFlags under the lock, then
 * writes the header's text into headerText.
 */
package com.quatalin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quatalin.model.understandQuran.lessonB.LessonBModel;

public class ItemHeaderUnderstandQuranLessonB1BindingImpl extends ItemHeaderUnderstandQuranLessonB1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.FrameLayout boundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public ItemHeaderUnderstandQuranLessonB1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 2 is the view count for the mapping array; null sIncludes and sViewsWithIds add nothing
    // more.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemHeaderUnderstandQuranLessonB1BindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.quatalin.components.CustomTextView) bindings[1]
        );
    this.headerText.setTag(null);
    this.boundView0 = (android.widget.FrameLayout) bindings[0];
    this.boundView0.setTag(null);
    setRootTag(root);
    // Queues the first pass; the 0x2 bit it sets passes the 0x3 mask even with mHeader still null.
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
    // 8 is the header variable id, the same id the lesson B header binding accepts, so one
    // setVariable(8, header) call fits either layout; other ids return false.
    if (8 == variableId) {
      setHeader((com.quatalin.model.understandQuran.lessonB.LessonBModel.Header) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeader(@Nullable LessonBModel.Header Header) {
    this.mHeader = Header;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged(8) tells observers of this binding about the change; the view itself
    // updates only in the later executeBindings.
    notifyPropertyChanged(8);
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
      mDirtyFlags = 0;
    }
    com.quatalin.model.understandQuran.lessonB.LessonBModel.Header header = mHeader;
    String headerText = null;

    // Example: setHeader(h) gives flags 0x1, and 0x1 & 0x3 is nonzero, so h.getText() is read and
    // shown; with mHeader null, headerText gets null text.
    if ((dirtyFlags & 0x3L) != 0) {



        if (header != null) {
          // read header.text
          headerText = header.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The local headerText holds the string, while the view is reached as this.headerText.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, headerText);
    }
  }
  // dirty flag values
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): null
    flag mapping end*/
}
