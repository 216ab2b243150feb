/*
 * Makes one row the chosen notification sound. It saves that row as JSON under the preference key
 * notificationSoundObject and clears the selected flag on every other row. A missing file opens
 * the download prompt instead.
 */
package app.adapters;

import android.net.Uri;
import android.view.View;

import com.google.gson.Gson;
import com.quatalin.common.StorageUtils;
import com.quatalin.common.Utilities;
import com.quatalin.model.NamazNotificationAdhanModel;
import com.quatalin.ui.activity.NotificationSettingsActivity;

import java.util.ArrayList;

public final class AzanSelectClickListener implements View.OnClickListener {
    public final AzanAdapter adapter;

    public final NamazNotificationAdhanModel model;
    public final int i;

    @Override
    public final void onClick(View view) {
        AzanAdapter adapter = this.adapter;
        ArrayList<NamazNotificationAdhanModel> models = adapter.models;
        NotificationSettingsActivity activity = adapter.activity;
        NamazNotificationAdhanModel model = this.model;
        if (!StorageUtils.getFile(activity, Uri.parse(model.getPath())).exists()) {
            adapter.showDownloadDialog(model);
            return;
        }
        // A row that is already selected is not written again, so repeated taps leave the stored
        // preference as it was.
        if (!model.isSelected()) {
            models.get(this.i).setSelected(true);
            Utilities.setStringPreference(activity, "notificationSoundObject", new Gson().toJson(models.get(this.i)));
        }

        // Runs in both cases, so once the file check passes only the tapped row can stay selected.
        for (int index = 0; index < models.size(); index++) {
            if (this.i != index) {
                models.get(index).setSelected(false);
            }
        }

        adapter.notifyDataSetChanged();
    }

    public AzanSelectClickListener(AzanAdapter adapter, NamazNotificationAdhanModel model, int i) {
        this.adapter = adapter;
        this.model = model;
        this.i = i;
    }
}
