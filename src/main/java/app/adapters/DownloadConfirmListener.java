/*
 * Runs when the user confirms the download prompt. It builds a ProgressDialog on the adapter's
 * activity and starts a DownloadAzanTask for the model, and the task shows and dismisses that
 * dialog itself.
 */
package app.adapters;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.quatalin.model.NamazNotificationAdhanModel;

public final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    public final AzanAdapter adapter;

    public final NamazNotificationAdhanModel model;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AzanAdapter adapter = this.adapter;
        ProgressDialog dialog = new ProgressDialog(adapter.activity);
        new DownloadAzanTask(adapter, dialog, this.model).execute(new Void[0]);
    }

    public DownloadConfirmListener(AzanAdapter adapter, NamazNotificationAdhanModel model) {
        this.adapter = adapter;
        this.model = model;
    }
}
