/*
 * Binds a FrameLayout that holds a PlayerControlView and a RecyclerView, with no variables or
 * observables. Its dirty flag only records whether a pass was requested, and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerControlView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PlayerControlsBinding extends AudioPlayerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final FrameLayout rootFrame;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131363184, 1);
        // The two keys fill slots 1 and 2, which the constructor hands to the superclass as the
        // RecyclerView and the PlayerControlView.
        PlayerControlsBinding.sViewsWithIds.put(2131363119, 2);
    }

    public PlayerControlsBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings returns 3 slots, and slot 0 is the root FrameLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PlayerControlsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        super(bindingComponent, root, (PlayerControlView) objects[2], (RecyclerView) objects[1]);
        this.dirtyFlags = -1L;
        this.rootFrame = (FrameLayout) objects[0];
        this.rootFrame.setTag(null);
        this.setRootTag(root);
        // Leaves flag 1 set, so hasPendingBindings stays true until the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so the pass only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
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
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
