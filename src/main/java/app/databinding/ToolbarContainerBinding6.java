/*
 * Binds a container layout that includes the toolbar layout as a child binding. The static tables
 * tell the base class where the include and an id-only view sit in a three-slot bindings array.
 * Every bind, invalidate and pending-work check is passed on to the included toolbar binding, so
 * parent and child rebind together. Changes reported by the child mark the parent dirty through
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ToolbarContainerBinding6 extends LayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps one view id to slot 2 for lookup during binding setup.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Bit 2 marks a full rebind and bit 1 marks a change reported by the included toolbar;
     * executeBindings clears both the same way.
     */
    public long dirtyFlags;

    static {
        // Three slots in the bindings array. Root index 0 includes one layout tagged "toolbar",
        // whose binding goes into slot 1, and the layout id is passed exactly as given.
        includedLayouts = new ViewDataBinding.IncludedLayouts(
                3);
        String[] includes0 = new String[]{"toolbar"};
        includedLayouts.setIncludes(
                0,
                includes0,
                new int[]{1},
                new int[]{2131560114});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362981, 2);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The child's pending work runs inside the parent's pass, because an included binding is
        // bound by its parent.
        executeBindingsOn(include);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work also counts, so the parent is not treated as settled while the
        // toolbar still needs a bind.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The child is invalidated too, so one request on the parent refreshes the whole tree.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int BR_localVariableType,
            Object sourceParam,
            int BR_localVariable) {
        // Local field 0 is the included toolbar binding; changes from any other local field are
        // ignored and return false.
        if (BR_localVariableType == 0) {
            return onChangeInclude(
                    (app.databinding.ToolbarBinding) sourceParam,
                    BR_localVariable);
        }
        return false;
    }


    private boolean onChangeInclude(ToolbarBinding include, int onChangeIncludeIndex) {
        // 0 is the id reported when every property of the included binding changed
        if (onChangeIncludeIndex == 0) {
            synchronized (this) {
                // Setting bit 1 records that the child changed, and returning true tells the
                // caller a rebind is needed.
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    public ToolbarContainerBinding6(@NonNull View _root, LinearLayout toolbarContainer, @NonNull DataBindingComponent bindingComponent, @Nullable ToolbarBinding toolbar) {
        // The bindingComponent argument comes third here and the included toolbar binding, which
        // may be null, comes last.
        super(_root, toolbarContainer, bindingComponent, toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id returns false.
        return false;
    }
}
