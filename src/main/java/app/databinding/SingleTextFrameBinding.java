/*
 * Binds one CustomTextView with no settable variables; invalidateAll sets dirty bit 0x4, and
 * executeBindings then writes its local title into the text view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quatalin.components.CustomTextView;

public final class SingleTextFrameBinding extends SingleTextBinding6 {

    /**
     * No initializer, so it starts at 0 and hasPendingBindings stays false until invalidateAll
     * runs; the constructor never calls it.
     */
    public long dirtyFlags;

    public SingleTextFrameBinding(DataBindingComponent component, View view, CustomTextView textView) {
        super(component, view, textView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 0x1 or 0x4 triggers the write; invalidateAll's 0x4 passes because 0x4 & 0x5 = 0x4.
        if ((dirtyFlags & 0x5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, title);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
