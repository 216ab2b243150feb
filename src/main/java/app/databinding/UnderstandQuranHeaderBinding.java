/*
 * Binds a header layout that has no variables and no expressions. It keeps the root FrameLayout,
 * clears its tag and registers itself on the root. Its dirty flag only records whether an
 * invalidate is still waiting for executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class UnderstandQuranHeaderBinding extends ViewDataBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // mapBindings gets 2 slots: slot 0 is the root, and this id fills slot 1.
    VIEW_IDS.put(2131362674, 1);
  }
  // views
    public final FrameLayout rootLayout;

  /**
   * Starts at -1 and is set to 1 by invalidateAll in the constructor. executeBindings resets it to
   * 0, after which hasPendingBindings reports false.
   */
  public long mDirtyFlags = -1L;

  public UnderstandQuranHeaderBinding(DataBindingComponent dataBindingComponent,
      @NonNull final View root) {
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, VIEW_IDS));
  }
  private UnderstandQuranHeaderBinding(DataBindingComponent dataBindingComponent,
      @NonNull final View root, final Object[] bindings) {
    super(dataBindingComponent, root, 0);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
