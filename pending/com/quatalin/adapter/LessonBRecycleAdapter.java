/*
 * Shows a lesson B list of header and item rows and plays the audio clip named by the tapped row.
 * getItemViewType maps entry classes to DataType ordinals, onCreateViewHolder inflates the
 * matching binding layout, and onBindViewHolder sets the model and installs a click listener. The
 * clip is looked up locally in a folder derived from the lesson number and the type "B". When the
 * clip is absent, it is downloaded behind a non-cancelable progress dialog and played on success.
 * All rows share one MediaPlayer field, which each playing tap stops and releases before creating
 * a new one.
 */
package com.quatalin.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatalin.R;
import com.quatalin.common.Utilities;
import com.quatalin.common.async.TransparentProgressDialog;
import com.quatalin.dataManager.FileDownloadService;
import com.quatalin.dataManager.urlManager.UrlCallable;
import com.quatalin.databinding.ItemHeaderUnderstandQuranLessonBBinding;
import com.quatalin.databinding.ItemLessonBUnderstandQuranBinding;
import com.quatalin.enums.DataType;
import com.quatalin.model.understandQuran.lessonB.LessonBModel;

import java.io.File;
import java.util.ArrayList;

public class LessonBRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "LessonBRecycleAdapter";

    private ArrayList<Object> list;
    private Context context;
    /**
     * Shared by every row; stopMediaPlayer stops it but does not release it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * lessonNumber must be an integer string for getLessonNumber; lessonType "B" is appended to
     * the padded number.
     */
    private String lessonNumber, lessonType = "B";
    private TransparentProgressDialog dialog;

    public LessonBRecycleAdapter(Context context, ArrayList<Object> list, String lessonNumber) {
        this.context = context;
        this.list = list;
        this.lessonNumber = lessonNumber;
    }

    @Override
    public int getItemViewType(int position) {
        // Non-header entries are treated as items and cast to LessonBModel.Items when bound.
        if (list.get(position) instanceof LessonBModel.Header) {
            return DataType.HEADER.ordinal();
        } else {
            return DataType.ITEM.ordinal();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        if (viewType == DataType.HEADER.ordinal()) {
            ItemHeaderUnderstandQuranLessonBBinding cryptoCardRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_header_understand_quran_lesson_b, parent, false);
            viewHolder = new ViewHolderHeader(cryptoCardRowBinding);
        } else {
            ItemLessonBUnderstandQuranBinding cryptoCardRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_lesson_b_understand_quran, parent, false);
            viewHolder = new ViewHolderItem(cryptoCardRowBinding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast follows the holder class set up by onCreateViewHolder. The click listener is
        // replaced on every bind.
        if (holder instanceof ViewHolderHeader) {
            LessonBModel.Header header = (LessonBModel.Header) list.get(position);
            ((ViewHolderHeader) holder).binding.setHeader(header);
        } else {
            LessonBModel.Items items = (LessonBModel.Items) list.get(position);
            ((ViewHolderItem) holder).binding.setItems(items);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String soundName = "";
                // Headers can carry a clip as well as items; since only two view types exist, any
                // holder that is not an item is a header.
                if (holder instanceof ViewHolderItem) {
                    LessonBModel.Items item = (LessonBModel.Items) list.get(position);
                    if (item.getAudioPath() != null && !item.getAudioPath().equalsIgnoreCase("")) {
                        soundName = item.getAudioPath();
                    }
                } else {
                    LessonBModel.Header header = (LessonBModel.Header) list.get(position);
                    if (header.getAudioPath() != null && !header.getAudioPath().equalsIgnoreCase("")) {
                        soundName = header.getAudioPath();
                    }
                }

                // A null or empty audio path leaves soundName empty, and the tap is ignored.
                if (!soundName.equalsIgnoreCase("")) {
                    String soundFileName[] = new String[]{soundName};

                    // For example, lesson "23" gives the lowercased enum name plus "/023B".
                    String lessonNoFolder = Utilities.DownloadingTypes.UNDERSTANDING_QURAN.name().toLowerCase() + "/" + getLessonNumber(lessonNumber);

                    File file = new File(Utilities.getDirPath(context) + lessonNoFolder + "/" + soundFileName[0]);

                    // Download the audio first if it is not cached locally, then play it
                    if (!file.exists()) {
                        // Blocks interaction until onComplete dismisses it.
                        dialog = new TransparentProgressDialog(context);
                        dialog.setCancelable(false);
                        dialog.show();

                        // Stops and releases the previous clip, then creates an idle player that
                        // waits for the downloaded file.
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                        }
                        mediaPlayer = new MediaPlayer();

                        // Formats the base URL resource with the padded lesson code and the clip
                        // name.
                        String urlSoundFile = context.getResources().getString(R.string.understand_quran_audio_base_url, getLessonNumber(lessonNumber), soundFileName[0]);
                        new UrlCallable(urlSoundFile, lessonNoFolder, soundFileName[0], new FileDownloadService.FileDownloader() {
                            @Override
                            public void onSuccess(String path) {
                                try {
                                    // Plays from the local file path computed before the download,
                                    // not from the path handed to the callback.
                                    mediaPlayer.setDataSource(file.getAbsolutePath());
                                    mediaPlayer.prepare();
                                    mediaPlayer.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFail() {

                            }

                            @Override
                            public void onComplete() {
                                // The dialog is dismissed only here; onSuccess and onFail leave it
                                // open.
                                dialog.dismiss();
                                dialog.dismiss();
                            }
                        });
                    } else {
                        // Cached clip: replaces the player and plays synchronously. Unlike lesson
                        // A, a playback error is only logged and the file is kept.
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                        }
                        mediaPlayer = new MediaPlayer();
                        try {
                            mediaPlayer.setDataSource(file.getAbsolutePath());
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // Zero-pads the lesson number and appends the lesson type, e.g. "5" -> "005B"
    private String getLessonNumber(String lessonNumber) {
        // Values below 10 get two zeros and values from 10 up get one, so "40" becomes "040B";
        // parseInt throws on non-numeric input.
        if (Integer.parseInt(lessonNumber) < 10) {
            return "00" + lessonNumber + lessonType;
        } else if (Integer.parseInt(lessonNumber) > 9) {
            return "0" + lessonNumber + lessonType;
        } else {
            return lessonNumber + lessonType;
        }
    }

    /**
     * Halts playback without releasing the player; the next playing tap releases it.
     */
    public void stopMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    /**
     * Binding kept for onBindViewHolder to set the header model; ViewHolderItem mirrors it for
     * items.
     */
    private class ViewHolderHeader extends RecyclerView.ViewHolder {
        ItemHeaderUnderstandQuranLessonBBinding binding;

        private ViewHolderHeader(ItemHeaderUnderstandQuranLessonBBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }

    private class ViewHolderItem extends RecyclerView.ViewHolder {
        private ItemLessonBUnderstandQuranBinding binding;

        private ViewHolderItem(ItemLessonBUnderstandQuranBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }
}
