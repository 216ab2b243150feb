/*
 * A focus-change listener for a list row. It stores its handler as a ViewDataBinding with a fixed
 * position, and on each focus change it casts the binding back to FocusHandler and passes the
 * position and whether the view now has focus.
 */
package app.ui.listeners;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public interface FocusHandler {
        void onFocusChanged(int i, boolean z);
    }

    public final int position;
    public final ViewDataBinding target;

    public FocusChangeListener(FocusHandler handler, int i) {
        // The handler must also be an ViewDataBinding, or construction throws ClassCastException.
        this.target = (ViewDataBinding) handler;
        this.position = i;
    }

    /**
     * The View argument is dropped, so the handler identifies the row only by the stored position.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ((FocusHandler) this.target).onFocusChanged(position, hasFocus);
    }
}
