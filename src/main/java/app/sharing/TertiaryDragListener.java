/*
 * Drags a view freely, keeping the grab offset in the activity fields textStartX and textStartY
 * between touch events.
 */
package app.sharing;

import android.view.MotionEvent;
import android.view.View;

import com.quatalin.share.SharingActivity;

// Remembers the touch offset on press and moves the view along with the finger.
public final class TertiaryDragListener implements View.OnTouchListener {
    public final SharingActivity activity;

    public TertiaryDragListener(SharingActivity sharingActivity) {
        this.activity = sharingActivity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View view = v;
        MotionEvent motionEvent = event;
        int action = motionEvent.getActionMasked();
        SharingActivity sharingActivity = this.activity;
        // Action 0 (ACTION_DOWN) records the offset and action 2 (ACTION_MOVE) applies it; all
        // other actions are ignored.
        if (action != 0) {
            if (action == 2) {
                view.animate().x(motionEvent.getRawX() + sharingActivity.textStartX).y(motionEvent.getRawY() + sharingActivity.textStartY).setDuration(0).start();
            }
        } else {
            // Example: a view at y 200 pressed at raw y 260 stores -60, so a move to raw y 300
            // puts it at y 240.
            sharingActivity.textStartX = view.getX() - motionEvent.getRawX();
            sharingActivity.textStartY = view.getY() - motionEvent.getRawY();
        }
        return true;
    }
}
