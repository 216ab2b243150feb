/*
 * Drags a view freely, keeping its grab offset in the activity fields overlayEndY and dragOffsetY
 * from press until release.
 */
package app.sharing;

import android.view.MotionEvent;
import android.view.View;

import com.quatalin.share.SharingActivity;

// Remembers the touch offset on press and moves the view along with the finger.
public final class QuaternaryDragListener implements View.OnTouchListener {
    public final SharingActivity activity;

    public QuaternaryDragListener(SharingActivity sharingActivity) {
        this.activity = sharingActivity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View view = v;
        MotionEvent motionEvent = event;
        int action = motionEvent.getActionMasked();
        SharingActivity sharingActivity = this.activity;
        if (action != 0) {
            if (action == 2) {
                // Duration 0 applies the new position at once, so the view tracks the finger with
                // no animation lag.
                view.animate().x(motionEvent.getRawX() + sharingActivity.overlayEndY).y(motionEvent.getRawY() + sharingActivity.dragOffsetY).setDuration(0).start();
            }
        } else {
            // Example: a view at y 300 pressed at raw y 420 stores -120 in dragOffsetY, so a move
            // to raw y 500 puts it at 380.
            sharingActivity.overlayEndY = view.getX() - motionEvent.getRawX();
            sharingActivity.dragOffsetY = view.getY() - motionEvent.getRawY();
        }
        // Returning true consumes ACTION_DOWN, which keeps the move events coming to this
        // listener.
        return true;
    }
}
