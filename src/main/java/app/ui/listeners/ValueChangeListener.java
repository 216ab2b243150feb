/*
 * A NumberPicker listener for a list row. It stores its handler as a ViewDataBinding with a fixed
 * position, and on each change it casts the binding back to ValueChangeHandler and passes the
 * position and the newly selected value.
 */
package app.ui.listeners;

import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;

public final class ValueChangeListener implements NumberPicker.OnValueChangeListener {

    public final int position;
    public final ViewDataBinding target;

    public interface ValueChangeHandler {
        void onValueSelected(int i, int i2);
    }

    public ValueChangeListener(ValueChangeHandler handler, int position) {
        // The handler must also be an ViewDataBinding, or construction throws ClassCastException.
        this.target = (ViewDataBinding) handler;
        this.position = position;
    }

    /**
     * The second int is the new value and is the one passed on; the old value in the first int is
     * dropped, so a change from 3 to 5 reports 5.
     */
    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        ((ValueChangeHandler) this.target).onValueSelected(position, i2);
    }
}
