package app.ui.listeners;

import android.view.View;

import androidx.databinding.l_2;

/**
 * Forwards focus changes with a fixed position. The view argument is not passed on.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public interface FocusHandler {
        void onFocusChanged(int i, boolean z);
    }

    public final int position;
    public final l_2 target;

    public FocusChangeListener(FocusHandler handler, int i) {
        // The handler must also be an l_2, or construction throws ClassCastException.
        this.target = (l_2) handler;
        this.position = i;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ((FocusHandler) this.target).onFocusChanged(position, hasFocus);
    }
}
