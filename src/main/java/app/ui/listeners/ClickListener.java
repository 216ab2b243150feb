package app.ui.listeners;

import android.view.View;

/**
 * A click listener bound to a fixed list position, passing the clicked view and that position to a
 * handler.
 */
public final class ClickListener implements View.OnClickListener {

    public interface ClickHandler {
        void onItemClick(View view, int i);
    }

    public final ClickHandler handler;
    public final int position;

    public ClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The position is the one stored at construction, not one read from the view when the
        // click happens.
        this.handler.onItemClick(view, position);
    }
}
