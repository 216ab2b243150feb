/*
 * Maps a settings layout into five slots: slot 0 is the root, slot 1 the included toolbar, and
 * slots 2 to 4 are id-mapped views. Slot 2 becomes the switch. The toolbar is registered as a
 * child, so invalidateAll, hasPendingBindings and executeBindings each forward to it. The
 * binding's own expressions are empty, so its passes only clear flags before running the toolbar's
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SettingsSwitchBindingImpl extends SettingsSwitchBinding {

    /**
     * Sized for the five binding slots passed to ViewDataBinding.mapBindings below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  /**
   * Id-mapped views go to slots 2, 3 and 4. Slot 2 is cast to SwitchCompat in the constructor.
   */
  public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so a pass is pending from creation.
     */
    public long mDirtyFlags = -1L;

  static {
    // The toolbar layout is included at binding index 1
    String[] includeLayouts = new String[]{"toolbar"};
    // The first argument, 0, places the include under the root slot. The int arrays give the slot,
    // 1, and the layout resource of the include.
    sIncludes.setIncludes(0, includeLayouts,
        new int[]{1}, new int[]{2131560114});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362054, 2);
    sViewsWithIds.put(2131362121, 3);
    sViewsWithIds.put(2131362142, 4);
  }

    public SettingsSwitchBindingImpl(DataBindingComponent bindingComponent, View view) {
      // Five slots, matching sIncludes, with includes and id mappings both applied.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private SettingsSwitchBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (SwitchCompat) bindings[2],
          (ToolbarBinding) bindings[1]);

      LinearLayout firstOptionLayout = (LinearLayout) bindings[3];
      LinearLayout secondOptionLayout = (LinearLayout) bindings[4];

      LinearLayout container = (LinearLayout) bindings[0];
      // Clears the mapping tag on the root so it is not mapped again.
      container.setTag(null);

      ViewDataBinding containedBinding = this.toolbarBinding;
      if (containedBinding != null) {
        // Links the toolbar as a contained binding, so its rebinds run together with this binding.
        setContainedBinding(containedBinding);
      }
      setRootTag(view);

      invalidateAll();
    }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
          return true;
        }
    }
    // Pending work in the child counts as pending for this binding too, so a caller does not skip
    // a needed pass.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets 0x2 and invalidates the toolbar as well, so both bindings refresh on the next pass.
      mDirtyFlags = 0x2L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

      @Override
      public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          // Slot 0 is the toolbar binding; only a change with fieldId 0 there sets bit 0x1.
          switch (localFieldId) {
                case 0 :
                    return onFieldChangeToolbarBinding((ToolbarBinding) object, fieldId);
          }
          return false;
      }

          private boolean onFieldChangeToolbarBinding(ToolbarBinding toolbarBinding, int fieldId) {
              if (fieldId == 0) {
                  synchronized (this) {
                         this.mDirtyFlags |= 0x1L;
                  }
                  return true;
              }
                return false;
        }

  @Override
  public final void executeBindings() {
    synchronized(this) {
            mDirtyFlags = 0L;
    }
    // Clears the binding's own flags first, then runs the toolbar's pending bindings.
    executeBindingsOn(this.toolbarBinding);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared here, so every id is rejected.
        return false;
    }

}
