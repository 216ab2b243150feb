/*
 * Concrete binding for the lesson B header. The constructor maps three views, the root
 * LinearLayout at index 0, footer at 1 and btnSound at 2, then marks the layout dirty. setHeader
 * sets the 0x1 bit and requests a rebind. executeBindings swaps mDirtyFlags for zero under the
 * lock, reads the header's text and audio path, and pushes them to footer and btnSound in the same
 * pass.
 */
package com.quatalin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quatalin.model.understandQuran.lessonB.LessonBModel;

public class ItemHeaderUnderstandQuranLessonBBindingImpl extends ItemHeaderUnderstandQuranLessonBBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout boundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public ItemHeaderUnderstandQuranLessonBBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 sizes the mapping array for the root, footer and sound button; null sIncludes and
    // sViewsWithIds add nothing more.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemHeaderUnderstandQuranLessonBBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The argument order follows the super constructor, btnSound then footer, not the array index
    // order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.quatalin.components.CustomTextView) bindings[1]
        );
    this.btnSound.setTag(null);
    this.footer.setTag(null);
    this.boundView0 = (android.widget.LinearLayout) bindings[0];
    this.boundView0.setTag(null);
    setRootTag(root);
    // Queues the first pass with the 0x2 bit, so both views are written even before a header is
    // set.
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
    // 8 is the header variable id, shared with the lesson B1 header binding; any other id is
    // rejected with false.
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
    // Observers hear of the change now, while the views update only when the scheduled
    // executeBindings runs.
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
    String headerAudioPath = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // Both values stay null when mHeader is null, so footer gets null text and setVisibility
        // receives a null path.
        if (header != null) {
          // read header.text
          headerText = header.getText();
          // read header.audioPath
          headerAudioPath = header.getAudioPath();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The visibility rule lives in DataBindingAdapters.setVisibility; this pass only hands it
      // the current audio path on each rebind.
      com.quatalin.common.DataBindingAdapters.setVisibility(this.btnSound, headerAudioPath);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.footer, headerText);
    }
  }
  // dirty flag values
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): null
    flag mapping end*/
}
