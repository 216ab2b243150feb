/*
 * Binds a collapsing toolbar layout that has no variables or expressions: the constructor only
 * forwards the app bar, frames, image, coordinator, toolbar and title view to MainAppBarBinding.
 * The binding methods do nothing beyond tracking one dirty bit, setVariable accepts no id, and
 * onFieldChange reacts to nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.quatalin.components.CustomTextView;

public final class CollapsingToolbarBinding extends MainAppBarBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        CollapsingToolbarBinding.viewIdMap.put(2131362034, 4);
        CollapsingToolbarBinding.viewIdMap.put(2131362335, 5);
        CollapsingToolbarBinding.viewIdMap.put(2131362672, 6);
        CollapsingToolbarBinding.viewIdMap.put(2131363500, 7);
        CollapsingToolbarBinding.viewIdMap.put(2131363502, 8);
        CollapsingToolbarBinding.viewIdMap.put(2131363503, 9);
        CollapsingToolbarBinding.viewIdMap.put(2131362696, 10);
        CollapsingToolbarBinding.viewIdMap.put(2131362373, 11);
    }

    /**
     * This constructor sets no flags and calls no invalidateAll, so bit 1 from invalidateAll is
     * the only value this field is given here.
     */
    public long dirtyFlags;

    public CollapsingToolbarBinding(DataBindingComponent bindingComponent, View view, AppBarLayout
            appBarLayout, FrameLayout frameLayout, ImageView imageView, CoordinatorLayout
                                            coordinatorLayout, Toolbar toolbar, FrameLayout frameLayout2, CustomTextView
                                            customTextView) {
        // The arguments go to MainAppBarBinding in the same order they arrive.
        super(bindingComponent, view, appBarLayout, frameLayout, imageView, coordinatorLayout, toolbar,
                frameLayout2, customTextView);
    }

    // Nothing is bound here, so only the pending flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // Reports whether any change is still waiting to be bound.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and executeBindings clears it without touching any view.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    // Nothing observed here reacts to field changes.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, telling the caller that this layout takes no variables.
        return false;
    }
}
