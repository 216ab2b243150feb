/*
 * Concrete binding for the header item. The constructor gathers the inflated views into a two-slot
 * array, with the root LinearLayout at index 0 and footer at 1, then marks everything dirty.
 * setHeaderModel sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * the bits under the object lock and writes the model's header string into footer.
 */
package com.quatalin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quatalin.model.understandQuran.lessonA.HeaderModel;

public class ItemHeaderUnderstandQuranBindingImpl extends ItemHeaderUnderstandQuranBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout boundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public ItemHeaderUnderstandQuranBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the number of views the array holds; with sIncludes and sViewsWithIds null, no included
    // layouts or id-only views are added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemHeaderUnderstandQuranBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.quatalin.components.CustomTextView) bindings[1]
        );
    // Clearing the tags that mapBindings relied on frees them for other use, and setRootTag lets a
    // later bind call on root find this instance.
    this.footer.setTag(null);
    this.boundView0 = (android.widget.LinearLayout) bindings[0];
    this.boundView0.setTag(null);
    setRootTag(root);
    // The field starts at -1L; invalidateAll narrows it to 0x2, which still passes the 0x3 mask,
    // so the first pass writes footer even with no model set.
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
    // 6 is the headerModel variable id; other ids leave state untouched and return false.
    if (6 == variableId) {
      setHeaderModel((com.quatalin.model.understandQuran.lessonA.HeaderModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeaderModel(@Nullable HeaderModel HeaderModel) {
    this.mHeaderModel = HeaderModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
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
      // Copying and zeroing the flags under the lock means a setter that runs during this pass
      // sets bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String headerModelHeader = null;
    com.quatalin.model.understandQuran.lessonA.HeaderModel headerModel = mHeaderModel;

    // Example: after setHeaderModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the header is
    // read; a null model leaves headerModelHeader null and footer gets null text.
    if ((dirtyFlags & 0x3L) != 0) {



        if (headerModel != null) {
          // read headerModel.header
          headerModelHeader = headerModel.getHeader();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.footer, headerModelHeader);
    }
  }
  // dirty flag values
  /* flag mapping
      flag 0 (0x1L): headerModel
      flag 1 (0x2L): null
    flag mapping end*/
}
