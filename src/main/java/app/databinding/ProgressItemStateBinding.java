/*
 * Gives ProgressItemBinding a concrete binding with no variables and no bound expressions.
 * executeBindings only clears the dirty flags, setVariable rejects every id, and field changes are
 * ignored. Its only state is dirtyFlags, which invalidateAll sets and executeBindings resets, so
 * hasPendingBindings is true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.quatalin.R;

public final class ProgressItemStateBinding extends ProgressItemBinding {

    /**
     * Maps five layout view ids to slots 1 to 5, for views that carry no binding expression.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout2, 1);
        sViewsWithIds.put(R.id.progress_icon, 2);
        sViewsWithIds.put(R.id.relativeLayout3, 3);
        sViewsWithIds.put(R.id.progress_title_text_view, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }

    /**
     * The views arrive already resolved. The constructor does not call invalidateAll, so
     * dirtyFlags starts at 0.
     */
    public ProgressItemStateBinding(DataBindingComponent bindingComponent, View root, TextView titleText, AppCompatImageView iconView, ProgressBar progressBar, TextView subtitleText, TextView detailsText) {
        super(bindingComponent, root, titleText, iconView, progressBar, subtitleText, detailsText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, because this binding declares no variables and any value passed in
        // is dropped.
        return false;
    }
}
