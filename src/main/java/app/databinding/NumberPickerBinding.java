/*
 * Binds a layout that has a number picker and a label under a FrameLayout root, and has no bound
 * expressions. The public constructor maps the view tree into three slots, passes slots 1 and 2 to
 * the base class and keeps slot 0 as the root. Its dirty-flag methods only track whether a rebind
 * was requested; executeBindings just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NumberPickerBinding extends NumberPickerBaseBinding {

    /**
     * Maps view ids to binding slots 1 and 2; slot 0 is the tagged root found by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits set, so hasPendingBindings reports true even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public final FrameLayout container;

    static {
      sViewsWithIds.put(2131363046, 1);
      sViewsWithIds.put(2131363571, 2);
    }

    public NumberPickerBinding(DataBindingComponent bindingComponent, View view) {
      // Three slots in total: the root plus the two id-mapped views. No includes are passed.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private NumberPickerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (NumberPicker) bindings[1],
          (TextView) bindings[2]);

      this.container = (FrameLayout) bindings[0];
      // Clears the tag mapBindings used to find the root, so the view is not mapped again.
      this.container.setTag(null);

      setRootTag(view);

      // Sets the flag to 1 and schedules a pass; with nothing to bind, that pass only resets the
      // flag.
      invalidateAll();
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observed fields exist, so no change ever marks this binding dirty.
      return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables; every id is rejected.
        return false;
    }

}
