/*
 * Reacts to the vertical scroll deltas of a RecyclerView by toggling the owning controller's
 * bottom layout. It reads the controller's fields on every callback instead of caching them.
 */
package app.player;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/* Hides the bottom layout while the list is dragged down and shows it again on upward scroll. */
public final class ControlsScrollListener extends RecyclerView.OnScrollListener {
    public final MediaControlsController controls;

    public ControlsScrollListener(MediaControlsController mediaControlsController) {
        this.controls = mediaControlsController;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        MediaControlsController mediaControlsController = this.controls;
        View view = mediaControlsController.bottomLayout;
        // While autoHideSuppressed is true, the layout is left as it is for scrolls in either
        // direction.
        if (mediaControlsController.autoHideSuppressed) {
            return;
        }
        // Scroll state 1 is RecyclerView.SCROLL_STATE_DRAGGING, so a fling or settle moving down
        // does not hide the layout. Visibility 4 is INVISIBLE, which keeps the layout's space.
        if (recyclerView.getScrollState() == 1 && i2 > 0) {
            if (view != null) {
                view.setVisibility(4);
            }
        } else {
            // A zero delta returns with no change, and a null bottom layout is skipped. Visibility
            // 0 is VISIBLE.
            if (i2 >= 0 || view == null) {
                return;
            }
            view.setVisibility(0);
        }
    }
}
