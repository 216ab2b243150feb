/*
 * Forwards every click to the controller's listener as onPrevious, without reading the clicked
 * view.
 */
package app.player;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final MediaControlsController owner;

    public SettingsClickListener(MediaControlsController mediaControlsController) {
        this.owner = mediaControlsController;
    }

    @Override
    public final void onClick(View view) {
        this.owner.controls.onPrevious();
    }
}
