/*
 * Drags a view freely, storing its grab offset in the activity fields referenceTextSize and
 * translationTextSize, which serve here as x and y offsets.
 */
package app.sharing;

import android.view.MotionEvent;
import android.view.View;

import com.quatalin.share.SharingActivity;

// Remembers the touch offset on press and moves the view along with the finger.
public final class QuinaryDragListener implements View.OnTouchListener {
    public final SharingActivity activity;

    public QuinaryDragListener(SharingActivity sharingActivity) {
        this.activity = sharingActivity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View view = v;
        MotionEvent motionEvent = event;
        int action = motionEvent.getActionMasked();
        SharingActivity sharingActivity = this.activity;
        // Only ACTION_DOWN (0) records the offset and only ACTION_MOVE (2) repositions; an up or
        // cancel event changes nothing.
        if (action != 0) {
            if (action == 2) {
                view.animate().x(motionEvent.getRawX() + sharingActivity.referenceTextSize).y(motionEvent.getRawY() + sharingActivity.translationTextSize).setDuration(0).start();
            }
        } else {
            // Example: a view at x 40 pressed at raw x 90 stores -50, so a move to raw x 130 puts
            // it at x 80.
            sharingActivity.referenceTextSize = view.getX() - motionEvent.getRawX();
            sharingActivity.translationTextSize = view.getY() - motionEvent.getRawY();
        }
        return true;
    }
}
