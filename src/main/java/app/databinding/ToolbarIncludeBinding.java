/*
 * Binds an app bar layout whose only bound content is an included toolbar, using the same include
 * table as the app bar coordinator binding. It declares no variables. Bit 0x1 records a change
 * reported by the toolbar binding and bit 0x2 a full rebind; each pass clears both bits and runs
 * the toolbar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quatalin.R;

public final class ToolbarIncludeBinding extends AppBarLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(
        4);
    // View index 1 holds one include named toolbar, which is bound at index 2.
    sIncludes.setIncludes(1,
        new String[] { "toolbar"},
        new int[] { 2},
        new int[] { 2131560114});
    sViewsWithIds = new SparseIntArray();
    // The content view sits at index 3 with no bindings of its own.
    sViewsWithIds.put(R.id.content, 3);
  }

  public long mDirtyFlags;

  public ToolbarIncludeBinding(DataBindingComponent bindingComponent, View root,
      AppBarLayout appBarLayout, LinearLayout linearLayout, ToolbarBinding toolbarBinding) {
    super(bindingComponent, root, appBarLayout, linearLayout, toolbarBinding);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // executeBindingsOn(toolbarBinding) runs on every pass, even when no flag was set.
    executeBindingsOn(toolbarBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after this binding's own flags, so a pending toolbar pass keeps this binding
    // pending.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2;
    }
    // Invalidating the toolbar too makes the full rebind redo its bindings, not just reset this
    // binding's flags.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  // local field 0 is the included toolbar; field id 0 means every property changed
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0) {
      ToolbarBinding changedToolbar = (ToolbarBinding) object;
      if (fieldId == 0) {
        synchronized (this) {
          mDirtyFlags |= 0x1;
          return true;
        }
      }
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
