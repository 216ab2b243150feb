/*
 * Drags a view freely, keeping the grab offset in the activity fields overlayAlpha and
 * overlayStartX between touch events.
 */
package app.sharing;

import android.view.MotionEvent;
import android.view.View;

import com.quatalin.share.SharingActivity;

// Remembers the touch offset on press and moves the view along with the finger.
public final class PrimaryDragListener implements View.OnTouchListener {
    public final SharingActivity activity;

    public PrimaryDragListener(SharingActivity sharingActivity) {
        this.activity = sharingActivity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View view = v;
        MotionEvent motionEvent = event;
        int action = motionEvent.getActionMasked();
        SharingActivity sharingActivity = this.activity;
        // Masked action 0 is ACTION_DOWN and 2 is ACTION_MOVE; other actions, such as ACTION_UP,
        // change nothing.
        if (action != 0) {
            if (action == 2) {
                view.animate().x(motionEvent.getRawX() + sharingActivity.overlayAlpha).y(motionEvent.getRawY() + sharingActivity.overlayStartX).setDuration(0).start();
            }
        } else {
            // Example: a view at x 100 pressed at raw x 150 stores -50, so a move to raw x 220
            // places it at 170.
            sharingActivity.overlayAlpha = view.getX() - motionEvent.getRawX();
            sharingActivity.overlayStartX = view.getY() - motionEvent.getRawY();
        }
        return true;
    }
}
