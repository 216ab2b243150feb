package app.player;

import android.view.View;

/**
 * Case 0 forwards to the listener's onSubtitles. Any other case hands the click to the owner.
 */
public final class ControlsClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object owner;

    public ControlsClickListener(Object obj, int i) {
        this.caseId = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ((MediaControlsController) this.owner).controls.onSubtitles();
                return;
            default:
                ((View.OnClickListener) this.owner).onClick(view);
                return;
        }
    }
}
