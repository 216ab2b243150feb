/*
 * Drags a view freely, storing its grab offset in the activity fields overlayStartY and
 * overlayEndX, which hold the x and y offsets.
 */
package app.sharing;

import android.view.MotionEvent;
import android.view.View;

import com.quatalin.share.SharingActivity;

// Remembers the touch offset on press and moves the view along with the finger.
public final class SecondaryDragListener implements View.OnTouchListener {
    public final SharingActivity activity;

    public SecondaryDragListener(SharingActivity sharingActivity) {
        this.activity = sharingActivity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View view = v;
        MotionEvent motionEvent = event;
        int action = motionEvent.getActionMasked();
        SharingActivity sharingActivity = this.activity;
        // A move before any press uses whatever offsets these fields already hold, because only
        // ACTION_DOWN (0) updates them.
        if (action != 0) {
            if (action == 2) {
                view.animate().x(motionEvent.getRawX() + sharingActivity.overlayStartY).y(motionEvent.getRawY() + sharingActivity.overlayEndX).setDuration(0).start();
            }
        } else {
            // Example: a view at x 10 pressed at raw x 60 stores -50, so a move to raw x 100 puts
            // it at 50.
            sharingActivity.overlayStartY = view.getX() - motionEvent.getRawX();
            sharingActivity.overlayEndX = view.getY() - motionEvent.getRawY();
        }
        return true;
    }
}
