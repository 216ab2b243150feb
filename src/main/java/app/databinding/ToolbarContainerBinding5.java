/*
 * Binds a layout with a LinearLayout root, an app bar holding an included toolbar layout, and a
 * fragment container, with no variables of its own. The static IncludedLayouts tells mapBindings
 * to place the binding of the included toolbar in slot 2, so the nested ToolbarBinding exists as
 * soon as this one does. Invalidation, the pending check and executeBindings all reach into that
 * nested binding, so the toolbar is refreshed whenever this binding is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarContainerBinding5 extends IncludeLayoutBinding {
   public static final ViewDataBinding.IncludedLayouts includedLayouts;
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;

   static {
      String[] layouts = new String[]{"toolbar"};
      includedLayouts = new ViewDataBinding.IncludedLayouts(4);
      // The include sits inside view slot 1 and its binding goes to slot 2. The four slots also
      // hold the root at 0 and the mapped fragment container at 3.
      includedLayouts.setIncludes(1, layouts, new int[]{2}, new int[]{2131560114});
      viewIdMap = new SparseIntArray();
      viewIdMap.put(2131362979, 3);
   }

   public ToolbarContainerBinding5(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
   }

   private ToolbarContainerBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, (LinearLayout)bindings[0], bindingComponent, (ToolbarBinding)bindings[2]);
      FragmentContainerView fragmentContainer = (FragmentContainerView)bindings[3];
      this.dirtyFlags = -1L;
      this.container.setTag((Object)null);
      ((AppBarLayout)bindings[1]).setTag((Object)null);
      // Registers the toolbar binding as contained in this one. This is skipped when no include
      // binding was found.
      ViewDataBinding included = this.toolbarBinding;
      if (included != null) {
         setContainedBinding(included);
      }

      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // This binding updates no views of its own; only the nested toolbar binding is executed.
      executeBindingsOn(this.toolbarBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending if either this binding or the nested toolbar binding has unbound changes.
      return this.toolbarBinding.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      // Invalidating the nested binding as well makes the next pass refresh the toolbar.
      this.toolbarBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only a whole-value change, field 0, in slot 0 sets bit 1. Any other slot or field returns
      // false.
      if (localFieldId != 0) {
         return false;
      } else {
         ToolbarBinding val = (ToolbarBinding)object;
         if (fieldId != 0) {
            return false;
         } else {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
