/*
 * Empty binding over a single Button: there is nothing to bind, and the methods only track whether
 * a rebind was requested.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;

public final class SingleButtonBinding2 extends SingleButtonBinding {
    /**
     * Stays 0 after construction because the constructor does not call invalidateAll, so
     * hasPendingBindings is false until invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    /**
     * The button arrives already found, so no view lookup happens here.
     */
    public SingleButtonBinding2(final DataBindingComponent bindingComponent, final View root, final Button actionButton) {
        super(bindingComponent, root, actionButton);
    }

    @Override
    public final void executeBindings() {
        // With no values to bind, the pass only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
