/*
 * Shows the list of adhan sounds as data-bound rows, each with a play control and a row tap that
 * selects the sound. The list, the owning NotificationSettingsActivity and the current MediaPlayer
 * are public fields: the caller assigns them, and the click listeners read and replace them, so
 * all rows share one player. When a sound file is not on disk, both listeners call
 * showDownloadDialog instead. Its confirm button starts a DownloadAzanTask through
 * DownloadConfirmListener.
 */
package app.adapters;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NamazAdhanBinding;
import com.quatalin.R;
import com.quatalin.model.NamazNotificationAdhanModel;
import com.quatalin.ui.activity.NotificationSettingsActivity;

import java.util.ArrayList;

public final class AzanAdapter extends RecyclerView.Adapter<AzanAdapter.AzanViewHolder> {
    /**
     * Must be assigned before the list is laid out, since the item count reads its size. The
     * listeners change the playing and selected flags of its entries in place.
     */
    public ArrayList<NamazNotificationAdhanModel> models;

    public NotificationSettingsActivity activity;

    /**
     * Null until the first play. AzanPlayClickListener stops, releases and replaces it.
     */
    public MediaPlayer mediaPlayer;

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onBindViewHolder(AzanViewHolder holder, int position) {
        NamazNotificationAdhanModel model = models.get(position);
        NamazAdhanBinding binding = holder.binding;

        binding.setAdhanModel(model);
        binding.executePendingBindings();
        // Both listeners keep the position given here, so they act on the entry at that index of
        // models.
        binding.stopIcon.setOnClickListener(new AzanPlayClickListener(this, model, position));
        binding.getRoot().setOnClickListener(new AzanSelectClickListener(this, model, position));
    }

    @Override
    public AzanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NamazAdhanBinding binding = (NamazAdhanBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_notification_sounds, parent, false, null);
        return new AzanViewHolder(binding);
    }

    public final void showDownloadDialog(NamazNotificationAdhanModel model) {
        NotificationSettingsActivity activity = this.activity;
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);

        dialog.setMessage("Do you want to download this Azan ?");
        dialog.setTitle("Alert");
        // Declining does nothing beyond closing the dialog.
        dialog.setNegativeButton(activity.getString(R.string.no), new NoOpDialogClickListener());
        dialog.setPositiveButton(activity.getString(R.string.text_download), new DownloadConfirmListener(this, model));
        dialog.create().show();
    }

    public final class AzanViewHolder extends RecyclerView.ViewHolder {
        public final NamazAdhanBinding binding;

        public AzanViewHolder(NamazAdhanBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
