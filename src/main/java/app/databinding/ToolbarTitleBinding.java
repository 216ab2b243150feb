package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.quatalin.components.CustomTextView;

/**
 * Holds one text view with no bound expressions. The dirty bit only tracks whether a rebind was
 * requested.
 */
public final class ToolbarTitleBinding extends app.databinding.SingleTextBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0 and the constructor does not call q(), so o() is false until q() runs.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362737, 1);
        sViewsWithIds.put(2131363236, 2);
    }

    public ToolbarTitleBinding(androidx.databinding.f_2 bindingComponent,
            View rootView, CustomTextView textView) {
        super(bindingComponent, rootView, textView);
    }

    @Override
    public final boolean o() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        v();
    }

    @Override
    public final boolean t(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * There is nothing to bind; clearing the flag makes o() false again.
     */
    @Override
    public final void k() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
