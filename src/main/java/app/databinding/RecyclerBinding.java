/*
 * Binding for a frame container with a RecyclerView inside; its only expression passes a null
 * adapter to the RecyclerView through BindingAdapters.setRecyclerAdapter. The constructor finds
 * both views, clears their binding tags and calls invalidateAll, so that call runs in the first
 * pass and again after every later invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.common.BindingAdapters;

public final class RecyclerBinding extends EmptyBinding {
    public long dirtyFlags = -1L;
    public final FrameLayout frameContainer;
    public final RecyclerView recyclerView;
    


    public RecyclerBinding(DataBindingComponent datbindingComp, View rootView) {
        // A null id map means both views are found only by binding tag, slot 0 being the frame and
        // slot 1 the list.
        this(datbindingComp, rootView, ViewDataBinding.mapBindings(datbindingComp, rootView, 2, null, null));
    }

    private RecyclerBinding(DataBindingComponent datbindingComp, View rootView, Object[] views) {
        super(datbindingComp, rootView, 0);

        this.frameContainer = (FrameLayout)views[0];
        this.frameContainer.setTag(null);
        this.recyclerView = (RecyclerView)views[1];
        this.recyclerView.setTag(null);

        setRootTag(rootView);
        invalidateAll();
        return;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Mask 5 checks bits 1 and 4; invalidateAll sets bit 4, so this step runs after every full
        // invalidation.
        if ((flags & 5L) != 0L) {
            BindingAdapters.setRecyclerAdapter(this.recyclerView, null);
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
            // Sets only bit 4, which is enough for the mask in executeBindings.
            this.dirtyFlags = 4L;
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
