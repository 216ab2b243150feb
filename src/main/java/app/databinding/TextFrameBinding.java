/*
 * Binds a frame holding a title, a subtitle and a progress container, with no settable variables:
 * the constructor maps four slots and sets dirty bit 0x2, and executeBindings writes its local
 * title and description into the two text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;

public final class TextFrameBinding extends TextPairBinding3 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.progressBar, 3);
    }

    public long dirtyFlags = -1;
    public final FrameLayout frameLayout;

    public TextFrameBinding(DataBindingComponent component, View view) {
        // mapBindings runs in the public constructor so its array can feed the private
        // constructor's super call, which has to come first.
        this(component, view, mapBindings(component, view, 4, null, viewIdMap));
    }

    private TextFrameBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 1 and 2 become TextPairBinding3's titleView and subtitleView; slot 3 is the
        // progress layout placed by viewIdMap, kept only as a local.
        super(component, view, (CustomTextView) bindings[1], (TextView) bindings[2]);
        final LinearLayout progressBar = (LinearLayout) bindings[3];
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String description = null;
        String title = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Mask 0x3 covers both bits; invalidateAll's 0x2 passes it.
        if ((dirtyFlags & 0x3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, description);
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
