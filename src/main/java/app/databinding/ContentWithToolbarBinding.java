/*
 * Concrete binding for a list layout with an included toolbar; it has no variables of its own and
 * leaves the real work to the toolbar's binding. invalidateAll and hasPendingBindings cover both
 * this binding and mToolbar. onFieldChange marks this binding dirty when the toolbar reports a
 * whole-object change, and executeBindings clears the flags before running the toolbar's pending
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ContentWithToolbarBinding extends ListContainerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Layout slot table: slot 0 hosts one include named toolbar whose root lands in slot 1, and
    // one view id is mapped to slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {2131560114});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363182, 2);
  }

  public long mDirtyFlags;

  public ContentWithToolbarBinding(View root, LinearLayout contentLayout,
      DataBindingComponent bindingComponent, RecyclerView mRecyclerView, ToolbarBinding toolbar) {
    super(root, contentLayout, bindingComponent, mRecyclerView, toolbar);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for a full invalidation and bit 0x1 for a toolbar change; the toolbar is
      // invalidated as well so both rebind.
      mDirtyFlags = 0x2L;
    }
    mToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0) {
      ToolbarBinding Toolbar = (ToolbarBinding) object;
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(mToolbar);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
