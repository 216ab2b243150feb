/*
 * Routes a click to one of three owners, chosen by caseId. Case 0 makes the controller show its
 * item controls in place of the player. Case 1 posts an open-navigation-options event to the PDF
 * activity's view model. Any other case dismisses the dashboard's alert dialog.
 */
package app.player;

import android.app.Dialog;
import android.view.View;

import com.quatalin.core.common.enums.PdfQuranEvents;
import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.quran.pdfquran.PdfQuranActivity;

import app.data.OneTimeValue;

public final class DialogClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object owner;

    public DialogClickListener(Object obj, int i) {
        this.caseId = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ((MediaControlsController) this.owner).setPlayerVisible(true);
                return;
            case 1:
                PdfQuranActivity pdfQuranActivity = (PdfQuranActivity) this.owner;
                int i = PdfQuranActivity.DEFAULT_INDEX;
                pdfQuranActivity.getPdfViewModel().getEvents().setValue(new OneTimeValue<>(PdfQuranEvents.OPEN_NAV_OPTIONS));
                return;
            default:
                Dialog dialog = ((DashboardActivity) this.owner).alertDialog;
                // If the dialog was never created, the click does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
