package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.f_2;

import com.quatalin.components.CustomTextView;

public final class TextViewBinding extends TwoTextBinding5 {
    /**
     * Filled once in the static block below and shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362157, 1);
        sViewsWithIds.put(2131362122, 2);
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
    
    /**
     * Sets bit 1 before calling v(), so o() reports pending work until k() clears it. k() here
     * never touches the views.
     */
    @Override
    public final void q() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        v();
    }
    
    /**
     * This binding has no variables, so every call is rejected.
     */
    @Override
    public final boolean t(int variableId, int exception, Object obj) {
    	return false;
    }

    public TextViewBinding(f_2 datbindingComp, View rootView, CustomTextView iconTextView, CustomTextView iconTextViewTwo) {
        super(datbindingComp, rootView, iconTextView, iconTextViewTwo);

    }
}
