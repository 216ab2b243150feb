/*
 * Holds a calendar day frame with no bindable variables; its dirty-flag methods only track whether
 * invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import com.quatalin.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class ItemCalendarDayBinding extends FrameBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, so hasPendingBindings reports false until invalidateAll sets bit 1.
     */
    public long mDirtyFlags;

    public ItemCalendarDayBinding(DataBindingComponent bindingComponent, View view, FrameLayout frameLayout) {
        super(bindingComponent, view, frameLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    static {
        // Maps seven view ids to slots 1 to 7, in the order listed.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dateMarkersLayout, 1);
        sparseIntArray.put(R.id.ayatCountTv, 2);
        sparseIntArray.put(R.id.hours0_10, 3);
        sparseIntArray.put(R.id.dateTv, 4);
        sparseIntArray.put(R.id.namazBarsLayout, 5);
        sparseIntArray.put(R.id.selectedDot, 6);
        sparseIntArray.put(R.id.calendarTaskListDot, 7);
    }

    @Override
    public final void executeBindings() {
        // There are no views to update, so this only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
