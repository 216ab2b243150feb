/*
 * Shows a lesson A screen as a RecyclerView list that mixes header, lesson item and footer
 * entries, and plays an entry's audio clip when its row is tapped. getItemViewType maps each list
 * object's class to a DataType ordinal, onCreateViewHolder inflates the data binding layout for
 * that ordinal, and onBindViewHolder sets the model and a click listener on the row. On a tap, the
 * clip is looked up under the app's download directory in a folder built from the lesson number.
 * If the clip is missing, it is downloaded first behind a blocking progress dialog. All rows share
 * one MediaPlayer field, so each playing tap releases the previous player before making a new one.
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
import com.quatalin.databinding.ItemFooterUnderstandQuranBinding;
import com.quatalin.databinding.ItemHeaderUnderstandQuranBinding;
import com.quatalin.databinding.ItemLessonUnderstandQuranBinding;
import com.quatalin.enums.DataType;
import com.quatalin.model.understandQuran.lessonA.FooterModel;
import com.quatalin.model.understandQuran.lessonA.HeaderModel;
import com.quatalin.model.understandQuran.lessonA.LessonAModel;

import java.io.File;
import java.util.ArrayList;

public class LessonARecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "UnderstandQuranRecycle";

    /**
     * Holds entries of mixed types (HeaderModel, FooterModel, LessonAModel.Items); the adapter
     * only reads it by position.
     */
    private ArrayList<Object> list;
    private Context context;
    /**
     * Shared by every row and replaced on each tap that has a clip; stopMediaPlayer stops it but
     * does not release it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * lessonNumber must be an integer string because getLessonNumber parses it; lessonType "A" is
     * appended to the padded number for both the folder and the URL.
     */
    private String lessonNumber, lessonType = "A";
    private TransparentProgressDialog dialog;

    public LessonARecycleAdapter(Context context, ArrayList<Object> list, String lessonNumber) {
        this.context = context;
        this.list = list;
        this.lessonNumber = lessonNumber;
    }

    @Override
    public int getItemViewType(int position) {
        if (list.get(position) instanceof HeaderModel) {
            return DataType.HEADER.ordinal();
        } else if (list.get(position) instanceof FooterModel) {
            return DataType.FOOTER.ordinal();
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
            ItemHeaderUnderstandQuranBinding cryptoCardRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_header_understand_quran, parent, false);
            viewHolder = new ViewHolderHeader(cryptoCardRowBinding);
        } else if (viewType == DataType.FOOTER.ordinal()) {
            ItemFooterUnderstandQuranBinding cryptoCardRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_footer_understand_quran, parent, false);
            viewHolder = new ViewHolderFooter(cryptoCardRowBinding);
        } else {
            ItemLessonUnderstandQuranBinding cryptoCardRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_lesson_understand_quran, parent, false);
            viewHolder = new ViewHolderItem(cryptoCardRowBinding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderHeader) {
            ((ViewHolderHeader) holder).binding.setHeaderModel((HeaderModel) list.get(position));
        } else if (holder instanceof ViewHolderFooter) {
            ((ViewHolderFooter) holder).binding.setFooterModel((FooterModel) list.get(position));
        } else {
            ((ViewHolderItem) holder).binding.setItems((LessonAModel.Items) list.get(position));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays empty for header rows and for items or footers whose audio name is null or
                // empty, so such taps do nothing.
                String soundName = "";
                if (holder instanceof ViewHolderItem) {
                    LessonAModel.Items item = (LessonAModel.Items) list.get(position);
                    if (item.getAudioName() != null && !item.getAudioName().equalsIgnoreCase("")) {
                        soundName = item.getAudioName();
                    }
                } else if (holder instanceof ViewHolderFooter) {
                    FooterModel items = (FooterModel) list.get(position);
                    if (items.getFooterAudioName() != null && !items.getFooterAudioName().equalsIgnoreCase("")) {
                        soundName = items.getFooterAudioName();
                    }
                }

                if (!soundName.equalsIgnoreCase("")) {
                    String soundFileName[] = new String[]{soundName};

                    // Folder relative to the download directory: for example, lesson "5" gives the
                    // lowercased enum name followed by "/005A".
                    String lessonNoFolder = Utilities.DownloadingTypes.UNDERSTANDING_QURAN.name().toLowerCase() + "/" + getLessonNumber(lessonNumber);

                    File file = new File(Utilities.getDirPath(context) + lessonNoFolder + "/" + soundFileName[0]);

                    // Download the audio first if it is not cached locally, then play it
                    if (!file.exists()) {
                        // Non-cancelable so the user cannot close it while the download runs; it
                        // is dismissed only in onComplete.
                        dialog = new TransparentProgressDialog(context);
                        dialog.setCancelable(false);
                        dialog.show();

                        // Releases the earlier clip's player so only one exists; the new player
                        // stays idle until the download succeeds.
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        mediaPlayer = new MediaPlayer();

                        // The string resource is a format that takes the padded lesson code and
                        // the clip file name.
                        String url = context.getResources().getString(R.string.understand_quran_audio_base_url, getLessonNumber(lessonNumber), soundFileName[0]);
                        // UrlCallable gets the URL, the target folder, the file name and this
                        // callback. onSuccess plays from the local file computed above, not from
                        // the path argument.
                        new UrlCallable(url, lessonNoFolder, soundFileName[0], new FileDownloadService.FileDownloader() {
                            @Override
                            public void onSuccess(String path) {
                                try {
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
                                // The dialog is dismissed only here; neither onSuccess nor onFail
                                // touches it.
                                dialog.dismiss();
                                dialog.dismiss();
                            }
                        });
                    } else {
                        // Cached clip: replaces the player and plays the local file, with
                        // prepare() running synchronously on this thread.
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        mediaPlayer = new MediaPlayer();
                        try {
                            mediaPlayer.setDataSource(file.getAbsolutePath());
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A file that fails to play is deleted, so the next tap on this row
                            // downloads it again.
                            file.delete();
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

    // Zero-pads the lesson number and appends the lesson type, e.g. "5" -> "005A"
    private String getLessonNumber(String lessonNumber) {
        // Values below 10 get two zeros and values from 10 up get one, so "12" becomes "012A"; a
        // non-numeric string makes parseInt throw NumberFormatException.
        if (Integer.parseInt(lessonNumber) < 10) {
            return "00" + lessonNumber + lessonType;
        } else if (Integer.parseInt(lessonNumber) > 9) {
            return "0" + lessonNumber + lessonType;
        } else {
            return lessonNumber + lessonType;
        }
    }

    /**
     * Halts playback but keeps the player; the next playing tap releases it before creating a new
     * one.
     */
    public void stopMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    /**
     * Keeps the binding so onBindViewHolder can set a HeaderModel on it; ViewHolderFooter and
     * ViewHolderItem follow the same pattern with their own binding types.
     */
    protected class ViewHolderHeader extends RecyclerView.ViewHolder {
        ItemHeaderUnderstandQuranBinding binding;

        private ViewHolderHeader(ItemHeaderUnderstandQuranBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes pending bindings right after construction, before any model has been set.
            binding.executePendingBindings();
        }
    }

    protected class ViewHolderFooter extends RecyclerView.ViewHolder {
        ItemFooterUnderstandQuranBinding binding;

        private ViewHolderFooter(ItemFooterUnderstandQuranBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }

    protected class ViewHolderItem extends RecyclerView.ViewHolder {
        private ItemLessonUnderstandQuranBinding binding;

        private ViewHolderItem(ItemLessonUnderstandQuranBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }
}
