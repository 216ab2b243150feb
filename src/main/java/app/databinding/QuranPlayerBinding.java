/*
 * Binds a player layout that has no variables and no observed fields. Its work is done in the
 * constructor, which maps the layout's views into 28 slots and keeps only the root frame.
 * executeBindings and setVariable have nothing to push, so a rebind just clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class QuranPlayerBinding extends BaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public final FrameLayout mboundView0;

  public long mDirtyFlags;

  static {
    // Each entry maps a view id to its slot in the array that mapBindings fills; slot 0 is the
    // root and is not listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362371, 1);
    sViewsWithIds.put(2131362120, 2);
    sViewsWithIds.put(2131362540, 3);
    sViewsWithIds.put(2131362536, 4);
    sViewsWithIds.put(2131362503, 5);
    sViewsWithIds.put(2131363109, 6);
    sViewsWithIds.put(2131363110, 7);
    sViewsWithIds.put(2131362532, 8);
    sViewsWithIds.put(2131362531, 9);
    sViewsWithIds.put(2131362133, 10);
    sViewsWithIds.put(2131362527, 11);
    sViewsWithIds.put(2131362520, 12);
    sViewsWithIds.put(2131362058, 13);
    sViewsWithIds.put(2131363441, 14);
    sViewsWithIds.put(2131363116, 15);
    sViewsWithIds.put(2131362594, 16);
    sViewsWithIds.put(2131362593, 17);
    sViewsWithIds.put(2131362909, 18);
    sViewsWithIds.put(2131362535, 19);
    sViewsWithIds.put(2131362537, 20);
    sViewsWithIds.put(2131362516, 21);
    sViewsWithIds.put(2131362059, 22);
    sViewsWithIds.put(2131362935, 23);
    sViewsWithIds.put(2131362936, 24);
    sViewsWithIds.put(2131362802, 25);
    sViewsWithIds.put(2131362801, 26);
    sViewsWithIds.put(2131362329, 27);
  }

  public QuranPlayerBinding(final DataBindingComponent bindingComponent, final View root) {
    super(bindingComponent, root, 0);
    // The null argument means the layout has no included bindings.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds);
    // -1 marks every bit as pending until invalidateAll narrows it to 0x1.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clearing the tag that mapBindings read and then tagging the root with this binding lets the
    // binding be found from its view later.
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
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
        return false;
    }
}
