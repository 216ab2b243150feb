/*
 * Dialog button listener that dismisses the dialog and then finishes the compass activity.
 */
package app.compass;

import android.content.DialogInterface;

import com.quatalin.qibla.CompassActivity;

public final class FinishActivityListener implements DialogInterface.OnClickListener {
    public final CompassActivity activity;

    public FinishActivityListener(CompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismissed first so the dialog window is not left attached to a finishing activity.
        dialog.dismiss();
        activity.finish();
    }
}
