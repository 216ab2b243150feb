package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Observes no fields: t() always returns false, and k() only clears the full-refresh bit that q()
 * sets.
 */
public final class RecyclerListBindingImpl extends RecyclerListBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362185, 1);
  }

  public RecyclerListBindingImpl(final f_2 bindingComponent,
      final View root, final RecyclerView recyclerView) {
    super(bindingComponent, root, recyclerView);
  }

  @Override
  public boolean o() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void q() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    v();
  }

  @Override
  public boolean t(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }

  @Override
  public void k() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
