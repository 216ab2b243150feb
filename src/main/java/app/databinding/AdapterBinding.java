package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

public final class AdapterBinding extends ContainerBinding4 {

    /**
     * Starts at 0, so o() reports nothing pending until q() runs.
     */
    public long dirtyFlags;

    @Override
    public final void k() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Mask 3 includes bit 2, the value q() sets, so the k() after q() clears the container's
        // adapter.
        if ((flags & 3L) != 0L) {
            ((RecyclerView)this.container).setAdapter(null);
        }

    }
    
    @Override
    public final boolean o() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }

        }
        return true;
    }
    
    @Override
    public final void q() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        v();
    }
    
    @Override
    public final boolean t(int variableId, int exception, Object obj) {
    	return false;
    }
    
    public AdapterBinding(f_2 datbindingComp, View rootView, ViewGroup viewGroup) {
    	super(datbindingComp, rootView, viewGroup);
    	
    }
}
