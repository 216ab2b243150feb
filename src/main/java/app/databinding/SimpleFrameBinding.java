/*
 * Concrete binding for a plain FrameLayout layout with no variables. It only tracks whether a pass
 * is pending, and setVariable rejects every id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class SimpleFrameBinding extends FrameBinding2 {
    public long dirtyFlags;

    public SimpleFrameBinding(DataBindingComponent bindingComponent, View view, FrameLayout frameLayout) {
        super(bindingComponent, view, frameLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 just marks a pass as pending; executeBindings clears it without touching any
            // view.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no outside change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
