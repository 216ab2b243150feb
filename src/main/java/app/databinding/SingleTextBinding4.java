/*
 * Single-text binding that has no variables and no observed fields. Its flag only records that
 * invalidateAll asked for a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quatalin.components.CustomTextView;

public final class SingleTextBinding4 extends TextItemBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0, so nothing is pending until invalidateAll sets the value 2.
     */
    public long mDirtyFlags;

    static {
      sViewsWithIds.put(2131363542, 1);
    }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
          return false;
        }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings true; executeBindings resets it to 0.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

    /**
     * The constructor does not call invalidateAll, so no pass is scheduled at creation.
     */
    public SingleTextBinding4(DataBindingComponent bindingComponent, View view, CustomTextView textView) {
      super(bindingComponent, view, textView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id.
        return false;
    }

}
