/*
 * Plays or stops the adhan sound of one row and keeps the adapter's shared player and the playing
 * flags in step, so at most one row is marked as playing. A missing file opens the download prompt
 * instead.
 */
package app.adapters;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import com.quatalin.common.StorageUtils;
import com.quatalin.model.NamazNotificationAdhanModel;
import com.quatalin.ui.activity.NotificationSettingsActivity;

import java.util.ArrayList;

public final class AzanPlayClickListener implements View.OnClickListener {
    public final AzanAdapter adapter;

    public final NamazNotificationAdhanModel model;
    public final int i;

    @Override
    public final void onClick(View view) {
        AzanAdapter adapter = this.adapter;
        ArrayList<NamazNotificationAdhanModel> models = adapter.models;
        NotificationSettingsActivity activity = adapter.activity;
        NamazNotificationAdhanModel model = this.model;
        // Nothing is played until the file exists on disk. The user is asked to download it first.
        if (!StorageUtils.getFile(activity, Uri.parse(model.getPath())).exists()) {
            adapter.showDownloadDialog(model);
            return;
        }
        MediaPlayer mediaPlayer = adapter.mediaPlayer;
        // Only one player is kept at a time. The previous one is stopped and released before it is replaced.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }

        adapter.mediaPlayer = MediaPlayer.create(activity, Uri.parse(model.getPath()));
        // MediaPlayer.create returns null when the sound can't be prepared, so the row is just
        // marked as not playing.
        if (adapter.mediaPlayer == null) {
            models.get(this.i).setPlaying(false);
        } else if (model.isPlaying()) {
            adapter.mediaPlayer.stop();
            models.get(this.i).setPlaying(false);
        } else {
            adapter.mediaPlayer.start();
            models.get(this.i).setPlaying(true);
        }

        for (int index = 0; index < models.size(); index++) {
            if (this.i != index) {
                models.get(index).setPlaying(false);
            }
        }

        // Rebinds every row so the changed flags show.
        adapter.notifyDataSetChanged();
    }

    public AzanPlayClickListener(AzanAdapter adapter, NamazNotificationAdhanModel model, int i) {
        this.adapter = adapter;
        this.model = model;
        this.i = i;
    }
}
