/*
 * Binding for a layout made of a frame container holding a StyledPlayerView, with no variables and
 * no binding expressions. Its passes only clear the dirty bits, so it exists to give typed access
 * to the two views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class PlayerBinding extends PlayerBinding5 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 1, which
     * stays pending until the first pass.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout playerContainer;

    static {
        // Maps a view id to slot 1 of the mapped array, the slot handed to the parent as the
        // player view.
        sViewsWithIds.put(2131363119, 1);
    }

    public PlayerBinding(DataBindingComponent datbindingComp, View rootView) {
        this(datbindingComp, rootView, ViewDataBinding.mapBindings(datbindingComp, rootView, 2, null, sViewsWithIds));
    }

    private PlayerBinding(DataBindingComponent datbindingComp, View rootView, Object[] views) {
        // Slot 1 is the player view located by id, and slot 0 is the root frame.
        super(datbindingComp, rootView, (StyledPlayerView) views[1]);

        this.playerContainer = (FrameLayout)views[0];
        this.playerContainer.setTag(null);

        setRootTag(rootView);
        invalidateAll();
        return;
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, a pass only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        
    }
    
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }

        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int variableId, Object obj, int exception) {
    	return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
