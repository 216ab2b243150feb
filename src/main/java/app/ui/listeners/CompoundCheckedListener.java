/*
 * A checked-change listener for a list row. It stores its handler as a ViewDataBinding together
 * with a fixed position, and on each change it casts the binding back to CheckedChangeHandler and
 * passes the position and the new checked state.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

public final class CompoundCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public interface CheckedChangeHandler {
        void onChecked(int i, boolean z);
    }

    public final int position;
    public final ViewDataBinding target;

    public CompoundCheckedListener(CheckedChangeHandler handler, int position) {
        // The handler must also be an ViewDataBinding, or construction throws ClassCastException.
        this.target = (ViewDataBinding) handler;
        this.position = position;
    }

    /**
     * The CompoundButton argument is not passed on; the handler learns the row only from the
     * stored position.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ((CheckedChangeHandler) this.target).onChecked(this.position, isChecked);
    }
}
