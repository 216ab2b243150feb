package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.quatalin.components.CustomTextView;

/**
 * Has no bound expressions. The dirty bit only records whether a rebind was requested.
 */
public final class TitleBinding2 extends app.databinding.TitleBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362203, 1);
    }
    /**
     * Starts at 0 and the constructor does not call q(), so o() is false until q() runs.
     */
    public long dirtyFlags;

    public TitleBinding2(androidx.databinding.f_2 bindingComponent, View rootView,
            CustomTextView titleText) {
        super(bindingComponent, rootView, titleText);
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
     * There is nothing to bind; this only clears the flag.
     */
    @Override
    public final void k() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
