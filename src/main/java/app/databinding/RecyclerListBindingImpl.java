/*
 * Completes RecyclerListBinding with no variables and nothing to bind. The dirty bits only record
 * that a rebind was asked for, and a pass clears them without touching the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBindingImpl extends RecyclerListBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps one view id to binding-array slot 1.
    sViewsWithIds.put(2131362185, 1);
  }

  public RecyclerListBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final RecyclerView recyclerView) {
    super(bindingComponent, root, recyclerView);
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist here, so every id is rejected.
        return false;
    }
}
