package app.ui.view;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class BackKeyClickHandler {

    public final ViewGroup container;
    public final View.OnClickListener clickListener;

    public BackKeyClickHandler(ViewGroup container, View.OnClickListener clickListener) {
        this.container = container;
        this.clickListener = clickListener;
    }

    /**
     * Forwards a released back key to the click listener. Returns null when the event is not a
     * back key release, otherwise whether a listener handled it.
     */
    public final Boolean handleBackKey(KeyEvent event) {
        // Only the release fires the listener, so one press and release gives one click, with the
        // container passed as the clicked view.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (clickListener != null) {
                    clickListener.onClick(container);
                    return true;
                }
                return false;
            }
        }
        // Null tells the caller this was a press or another key, which is left unhandled.
        return null;
    }
}
