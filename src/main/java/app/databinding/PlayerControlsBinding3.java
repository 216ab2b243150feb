package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.quatalin.components.CustomButton;
import com.quatalin.components.CustomTextView;

/**
 * Concrete player-controls binding whose only data work is to drive the included toolbar binding.
 * Its static tables describe the layout: one include named toolbar at slot 2 inside the view at
 * slot 1, and nine view ids at slots 3 to 11. Pending state is the union of its own mask and the
 * toolbar's, and invalidateAll resets both. Each executeBindings pass clears its own mask and then
 * runs the toolbar's pending bindings. A toolbar change with field id 0 marks bit 1.
 */
public final class PlayerControlsBinding3 extends PlayerControlsBaseBinding {
    /**
     * Twelve slots, matching the highest index, 11, used in sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        String[] includeLayoutProperties = {"toolbar"};
        // The view at slot 1 holds an include named toolbar whose binding goes in slot 2; the last
        // array gives the included layout's resource id.
        sIncludes.setIncludes(1, includeLayoutProperties, new int[]{2}, new int[]{2131560114});
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // Nine ids at slots 3 to 11; this constructor receives its views already resolved and does
        // not read the table.
        viewIds.put(2131363596, 3);
        sViewsWithIds.put(2131363562, 4);
        sViewsWithIds.put(2131363581, 5);
        sViewsWithIds.put(2131362173, 6);
        sViewsWithIds.put(2131362168, 7);
        sViewsWithIds.put(2131362172, 8);
        sViewsWithIds.put(2131362170, 9);
        sViewsWithIds.put(2131363117, 10);
        sViewsWithIds.put(2131363119, 11);
    }

    public PlayerControlsBinding3(DataBindingComponent bindingComponent, View root, LinearLayout controlsLayout, CustomButton speedButton, ImageButton previousButton, ImageButton shuffleButton, CustomButton closeButton, LinearLayout progressLayout, PlayerControlView playerView, ToolbarBinding toolbar, CustomTextView titleText, CustomTextView durationText, CustomTextView positionText) {
        super(bindingComponent, root, controlsLayout, speedButton, previousButton, shuffleButton, closeButton, progressLayout, playerView, toolbar, titleText, durationText, positionText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is asked only after this lock is released; a pending toolbar makes this
        // binding report pending even when its own mask is 0.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The toolbar is invalidated too, so the next pass, through executeBindingsOn, rebinds its
        // views as well.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar; any other slot is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 counts and returns true, which asks for a rebind; other ids return false
        // and change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // None of the mask bits are checked, so the toolbar's pending bindings are run on every
        // pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }
}
