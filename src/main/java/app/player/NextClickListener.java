/*
 * Click listener that forwards any click to the controller's listener as onSpeedClick and ignores
 * the clicked view.
 */
package app.player;

import android.view.View;

public final class NextClickListener implements View.OnClickListener {
    public final MediaControlsController owner;

    public NextClickListener(MediaControlsController mediaControlsController) {
        this.owner = mediaControlsController;
    }

    @Override
    public final void onClick(View view) {
        this.owner.controls.onSpeedClick();
    }
}
