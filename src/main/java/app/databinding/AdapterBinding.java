/*
 * Binding with no variables whose only work is to detach the adapter from the container, cast to
 * RecyclerView, whenever bit 1 or 2 is dirty. invalidateAll sets bit 2, so every full rebind runs
 * that step.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class AdapterBinding extends ContainerBinding4 {

    /**
     * Starts at 0, and the constructor does not call invalidateAll, so nothing is pending until a
     * caller invalidates.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Mask 3 covers bits 1 and 2; invalidateAll sets only bit 2, which is enough to run this
        // step.
        if ((flags & 3L) != 0L) {
            ((RecyclerView)this.container).setAdapter(null);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int variableId, Object obj, int exception) {
    	return false;
    }
    
    public AdapterBinding(DataBindingComponent datbindingComp, View rootView, ViewGroup viewGroup) {
    	super(datbindingComp, rootView, viewGroup);
    	
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
