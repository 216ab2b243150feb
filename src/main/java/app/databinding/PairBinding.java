package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Has no bound variables; k() only clears bits. Unlike the other bindings, it takes an Object
 * component and gets the local field count from the caller.
 */
public final class PairBinding extends GenericBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at zero and the constructor never calls q(), so o() reports nothing pending until q()
     * sets 0x1.
     */
    public long mDirtyFlags;

    static {
      sViewsWithIds.put(2131362146, 1);
      sViewsWithIds.put(2131363654, 2);
    }

  @Override
  public final void k() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean o() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
          return false;
        }
    }
    return true;
  }

  @Override
  public final void q() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    v();
  }

  @Override
  public final boolean t(int localFieldId, int fieldId, Object object) {
      return false;
  }

    public PairBinding(Object bindingComponent, View view, int localFieldCount) {
      super(bindingComponent, view, localFieldCount);
    }

}
