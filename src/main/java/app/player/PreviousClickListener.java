/*
 * Forwards every click to the controller's listener as onNext; the clicked view is ignored.
 */
package app.player;

import android.view.View;

public final class PreviousClickListener implements View.OnClickListener {
    public final MediaControlsController owner;

    public PreviousClickListener(MediaControlsController mediaControlsController) {
        this.owner = mediaControlsController;
    }

    @Override
    public final void onClick(View view) {
        this.owner.controls.onNext();
    }
}
