/*
 * Forwards every click to the controller's listener as onPlayPause; the view argument is not used.
 */
package app.player;

import android.view.View;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final MediaControlsController owner;

    public PlayPauseClickListener(MediaControlsController mediaControlsController) {
        this.owner = mediaControlsController;
    }

    @Override
    public final void onClick(View view) {
        this.owner.controls.onPlayPause();
    }
}
