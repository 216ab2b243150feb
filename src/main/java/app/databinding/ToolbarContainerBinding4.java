/*
 * Binds a LinearLayout container that includes the toolbar layout. A change on the included
 * toolbar binding (local field 0) or a call to invalidateAll marks dirtyFlags. executeBindings
 * then clears the flags and hands off to executeBindingsOn with the superclass's viewModel.
 * hasPendingBindings reports work pending in either the flags or that viewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.R;

public final class ToolbarContainerBinding4 extends LinearModelBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES = includedLayouts;
        // The view at binding index 1 holds a single include, the "toolbar" layout, which is bound
        // at index 2.
        includedLayouts.setIncludes(1,
                new String[]{"toolbar"},
                new int[]{2},
                new int[]{2131560114});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.containerLayout, 3);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before binding, so a change that arrives during
            // executeBindingsOn sets them again and is not lost.
            dirtyFlags = 0;
        }
        executeBindingsOn(viewModel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind and stays apart from the toolbar's bit 0x1.
            dirtyFlags = 2;
        }
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                // Returning true tells the framework that this field change has dirtied the
                // binding.
                return true;
        }
        return false;
    }

    public ToolbarContainerBinding4(View root_, LinearLayout toolbarLayout, DataBindingComponent bindingComponent, ToolbarBinding toolbar) {
        super(root_, toolbarLayout, bindingComponent, toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
