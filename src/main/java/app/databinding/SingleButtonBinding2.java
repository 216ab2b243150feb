package app.databinding;

import android.view.View;
import android.widget.Button;

/**
 * Has no bound data, so a requested pass only sets and then clears dirtyFlags.
 */
public final class SingleButtonBinding2 extends SingleButtonBinding {
    public long dirtyFlags;

    public SingleButtonBinding2(final androidx.databinding.f_2 bindingComponent, final View root, final Button actionButton) {
        super(bindingComponent, root, actionButton);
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
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets bit 1, so o() reports a pending pass until k() clears it.
     */
    @Override
    public final void q() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.v();
    }

    @Override
    public final boolean t(final int n, final int n2, final Object o) {
        return false;
    }
}
