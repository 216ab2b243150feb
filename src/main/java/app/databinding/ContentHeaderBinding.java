/*
 * Binding with no variables and no expressions. executeBindings only clears the dirty bits,
 * setVariable accepts nothing and onFieldChange never reports a change. The views reach
 * ActionRowBinding through its constructor arguments, and a static table pairs six view ids with
 * slots 1 to 6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.quatalin.components.CustomTextView;

public final class ContentHeaderBinding extends ActionRowBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at zero; invalidateAll sets bit 1 and executeBindings clears it, and that is all
     * hasPendingBindings observes.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(2131362127, 1);
        sViewsWithIds.put(2131362736, 2);
        sViewsWithIds.put(2131363487, 3);
        sViewsWithIds.put(2131362421, 4);
        sViewsWithIds.put(2131362157, 5);
        sViewsWithIds.put(2131362136, 6);
    }

    public ContentHeaderBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, AppCompatTextView textView, Button button, CustomTextView customTextView) {
        super(bindingComponent, root, imageView, textView, button, customTextView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to write; clearing the flags is enough for hasPendingBindings to
            // report false afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            boolean pending = false;
            if (dirtyFlags != 0L) {
                pending = true;
            }

            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
