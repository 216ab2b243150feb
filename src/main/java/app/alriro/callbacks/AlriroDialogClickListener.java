/*
 * Handles clicks for three unrelated screens, and the kind code picks which one applies. Kind 0
 * dismisses the activity's dialog when it is non-null, kind 1 asks the media controls to go
 * fullscreen, and any other kind hides the tafseer overlay.
 */
package app.alriro.callbacks;

import android.view.View;

import com.quatalin.alriro.AlriroActivity;
import app.player.MediaControlsController;
import app.translation.TafseerDialogFragment;
import androidx.appcompat.app.AppCompatDialog;

public final class AlriroDialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind; // selects how target is cast and which action runs

    public AlriroDialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            // The cast throws ClassCastException if target does not match kind, because the
            // constructor never checks the pair.
            AlriroActivity activity = (AlriroActivity) target;
            AppCompatDialog dialog = activity.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (kind == 1) {
            MediaControlsController controller = (MediaControlsController) target;
            controller.controls.onFullscreen();
        } else {
            TafseerDialogFragment fragment = (TafseerDialogFragment) target;
            View overlay = fragment.getBinding().overlay;
            // 8 is View.GONE, so the overlay stops taking up layout space.
            overlay.setVisibility(8);
        }
    }
}
