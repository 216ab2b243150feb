/*
 * Lists adhan notification sounds so the user can preview one at a time and pick one as the saved
 * notification sound. Each row binds a NamazNotificationAdhanModel. The row's play button toggles
 * playback through a single MediaPlayer owned by the adapter, and a tap on the row marks it
 * selected and stores it as JSON. Both handlers keep at most one row flagged as playing or
 * selected by clearing that flag on every other entry. They then redraw the whole list with
 * notifyDataSetChanged.
 */
package com.quatalin.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.quatalin.R;
import com.quatalin.common.Utilities;
import com.quatalin.databinding.RowNotificationSoundsBinding;
import com.quatalin.model.NamazNotificationAdhanModel;

import java.util.ArrayList;

public class NotificationSoundAdapter extends RecyclerView.Adapter<NotificationSoundAdapter.MyViewHolder> {

    private ArrayList<NamazNotificationAdhanModel> list;
    private Context context;
    /**
     * One player for the whole list, recreated on every play button tap.
     */
    private MediaPlayer mediaPlayer;

    public NotificationSoundAdapter(Context context, ArrayList<NamazNotificationAdhanModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowNotificationSoundsBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_notification_sounds, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        NamazNotificationAdhanModel model = list.get(position);
        holder.bind(model);

        NotificationSoundAdapter adapter = this;

        holder.binding.playPauseBtn.setOnClickListener(v -> {
            if (adapter.mediaPlayer != null) {
                adapter.mediaPlayer.stop();
                adapter.mediaPlayer.release();
            }
            // Every tap stops and releases the previous player and creates a new one from this
            // row's raw sound resource.
            adapter.mediaPlayer = MediaPlayer.create(adapter.context, model.getRawSoundId());
            // The row's playing flag decides the toggle: a row already playing is stopped and
            // cleared, and otherwise the new player starts and the row is marked playing.
            if (model.isPlaying()) {
                adapter.mediaPlayer.stop();
                adapter.list.get(position).setPlaying(false);
            } else {
                adapter.mediaPlayer.start();
                adapter.list.get(position).setPlaying(true);
            }

            // Clears the playing flag on every other row so only the tapped row can show as
            // playing.
            for (int i = 0; i < adapter.list.size(); i++) {
                if (position != i) {
                    adapter.list.get(i).setPlaying(false);
                }
            }
            adapter.notifyDataSetChanged();
        });

        holder.binding.getRoot().setOnClickListener(v -> {
            // Only a newly selected row is saved, as JSON under the "notificationSoundObject" key;
            // tapping an already selected row saves nothing.
            if (!model.isSelected()) {
                adapter.list.get(position).setSelected(true);
                String notificationSoundObject = new Gson().toJson(adapter.list.get(position));
                Utilities.saveString(adapter.context, "notificationSoundObject", notificationSoundObject);
            }
            // Deselects every other row so at most one stays selected.
            for (int i = 0; i < adapter.list.size(); i++) {
                if (position != i) {
                    adapter.list.get(i).setSelected(false);
                }
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final RowNotificationSoundsBinding binding;

        public MyViewHolder(RowNotificationSoundsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets the model on the layout and applies it at once, so the row shows the current flags
         * after notifyDataSetChanged.
         */
        public void bind(NamazNotificationAdhanModel model) {
            binding.setNotificationTimeObject(model);
            binding.executePendingBindings();
        }
    }

    /**
     * Stops without releasing; the next play tap releases the player.
     */
    public void stopMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }
}
