/*
 * Builds a lesson screen from the DallerexActivityView.mapDallerex entry picked by the
 * controller's index. Each word becomes a tappable text view in a mirrored flow container, with
 * <...> text shown red and #...# text shown green, and the markers removed. proceedToShowData
 * fills mFileList and mAudioFileList in the same order, one relative audio path per word plus one
 * more when the instruction is visible. A tap looks up both lists by the same index, downloads a
 * missing file with FileDownloader and plays it through playFile. proceedToPlayAll binds
 * FileDownloadService, whose callbacks build a MediaPlayerHelper over mAudioFileList and start the
 * playlist.
 */
package com.quatalin.view;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.IBinder;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.Islam360;
import com.quatalin.R;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;
import com.quatalin.components.FlowLayout;
import com.quatalin.dataManager.FileDownloadService;
import com.quatalin.dataManager.audio.AudioFileListModel;
import com.quatalin.dataManager.audio.PlayListPreferences;
import com.quatalin.entity.DallerexEntity;
import com.quatalin.fragment.DallerexFragment;
import com.quatalin.mediaPlayer.MediaPlayerHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows one Dallerex lesson: its words in a right-to-left flow, per-word audio fetched on demand and
 * played, and a "play all" path through FileDownloadService.
 */
public class DallerexFragmentView extends BaseView implements View.OnClickListener, FileDownloadService.Callbacks, MediaPlayerHelper.PlayerCallback {
    private final String TAG = getClass().getSimpleName();
    private ImageView btnPlayInstruction;
    private LinearLayout instructionLayout;
    private FlowLayout flowContainer;
    private BaseRecyclerAdapter adapter;
    private DallerexEntity dallerexEntity;
    private CustomTextView txtInstruction;
    private ProgressDialog progressDialog;
    private RecyclerView mRecycleView;
    /**
     * Relative paths of the form "qida_audio/<chapter>/<chapter>_<n>.mp3", in display order;
     * playSingleWord splits an entry on "/" to build the download URL.
     */
    private ArrayList<String> mFileList;
    /**
     * Parallel to mFileList, index for index, with each entry also holding the full local path
     * under Utilities.getDirPath; also the playlist source for MediaPlayerHelper.
     */
    private ArrayList<AudioFileListModel> mAudioFileList;
    private Intent mServiceIntent;
    private FileDownloadService mDownloadService;
    /**
     * The helper plays the whole list after a service download, while mediaPlayer holds only the
     * latest single-file player from playFile.
     */
    private MediaPlayerHelper mMediaPlayerHelper;
    private MediaPlayer mediaPlayer;

    public DallerexFragmentView(Controller controller) {
        super(controller);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_qida_flow_layout;
    }

    @Override
    protected void onCreate() {
        flowContainer = (FlowLayout) findViewById(R.id.flow_container);
        // Rotating the container by 180 degrees makes the flow place words right to left; each
        // word view is rotated back at creation so its own text still reads normally.
        flowContainer.setRotationY(180);
        txtInstruction = (CustomTextView) findViewById(R.id.txt_instruction);
        ViewCompat.setNestedScrollingEnabled(flowContainer, false);
        // The cast requires the controller to be a DallerexFragment, otherwise it throws
        // ClassCastException.
        dallerexEntity = DallerexActivityView.mapDallerex.get(((DallerexFragment) controller).index);
        // Whether the instruction is visible decides later whether an extra audio entry is added
        // and whether word taps shift their index by one.
        if (!TextUtils.isEmpty(dallerexEntity.getInstructions())) {
            txtInstruction.setVisibility(View.VISIBLE);
            txtInstruction.setText(colorBackground(dallerexEntity.getInstructions(), false));
        } else {
            txtInstruction.setVisibility(View.GONE);
        }
        proceedToShowData();
    }

    /**
     * Spaces are removed first, so match offsets in builder line up with resultTobeShown. Each
     * <...> match is then coloured red and its two markers deleted, and each #...# match in the
     * remaining text is coloured green the same way. For example, "a<bc>d" matches at 1..5, the
     * span is set on 2..4, '>' at 4 and '<' at 1 are deleted, leaving "abcd" with "bc" red at
     * 1..3.
     */
    private CharSequence colorBackground(CharSequence ch, boolean WordsString) {
        // Reluctant .*? keeps "<a>x<b>" as two separate matches rather than one match from the
        // first '<' to the last '>'.
        final Pattern character = Pattern.compile("<(.*?)>");
        final Pattern numbers = Pattern.compile("#(.*?)#");
        ///For Applying Color to current Word
        StringBuilder builder = new StringBuilder(ch);
        // Only word strings outside chapters 1 and 2 lose their spaces; the instruction call
        // passes false and keeps them.
        if (WordsString && dallerexEntity.getChapterNumber() != 1 && dallerexEntity.getChapterNumber() != 2)
            for (int i = 0; i < builder.length(); i++) {
                if (builder.charAt(i) == ' ') {
                    builder.deleteCharAt(i);
                    // Stepping back re-checks the character that slid into position i, so a run of
                    // several spaces is fully removed.
                    i--;
                }
            }
        final SpannableStringBuilder resultTobeShown;
        resultTobeShown = new SpannableStringBuilder(builder);
        //Matcher for finding <..>
        int counterForDeletion = 0;
        int deletedCountFromStart = 0;
        int deletedCountFromEnd = 0;
        if (character != null) {
            int start = 0;
            Matcher matcherSharp = character.matcher(builder);
            while (matcherSharp.find()) {
                start = matcherSharp.start();
                // builder is never edited, but every earlier match removed two characters from
                // resultTobeShown, so positions shift left by two per prior match. For "<a>x<b>",
                // the second match at 4..7 becomes 2..5 in "ax<b>".
                deletedCountFromStart = start - (counterForDeletion * 2);
                deletedCountFromEnd = matcherSharp.end() - (counterForDeletion * 2);
                ForegroundColorSpan rainbow = new ForegroundColorSpan(Islam360.getInstance().getResources().getColor(android.R.color.holo_red_dark));
                resultTobeShown.setSpan(rainbow, deletedCountFromStart + 1, deletedCountFromEnd - 1, 0);
                // The closing marker is deleted before the opening one, so the opening index is
                // still valid; the span moves left with the second deletion and keeps covering the
                // inner text.
                resultTobeShown.delete(deletedCountFromEnd - 1, deletedCountFromEnd);
                resultTobeShown.delete(deletedCountFromStart, deletedCountFromStart + 1);
                counterForDeletion++;
            }
        }
        if (numbers != null) {
            int start = 0;
            counterForDeletion = 0;
            deletedCountFromStart = 0;
            deletedCountFromEnd = 0;
            // builder now holds the text the red pass left, so these positions match resultTobeShown.
            builder = new StringBuilder(resultTobeShown);
            Matcher matcherSharp = numbers.matcher(builder);
            while (matcherSharp.find()) {
                start = matcherSharp.start();
                deletedCountFromStart = start - (counterForDeletion * 2);
                deletedCountFromEnd = matcherSharp.end() - (counterForDeletion * 2);
                ForegroundColorSpan rainbow = new ForegroundColorSpan(Islam360.getInstance().getResources().getColor(android.R.color.holo_green_dark));
                resultTobeShown.setSpan(rainbow, deletedCountFromStart + 1, deletedCountFromEnd - 1, 0);
                resultTobeShown.delete(deletedCountFromEnd - 1, deletedCountFromEnd);
                resultTobeShown.delete(deletedCountFromStart, deletedCountFromStart + 1);
                counterForDeletion++;
            }
        }
        return resultTobeShown;
    }

    /**
     * Clears the container and rebuilds both lists on every call, so calling it again does not
     * duplicate words or audio entries.
     */
    private void proceedToShowData() {
        getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                flowContainer.removeAllViews();
                dallerexEntity = DallerexActivityView.mapDallerex.get(((DallerexFragment) controller).index);
                // Without a map entry the container stays empty and neither list is rebuilt.
                if (dallerexEntity != null) {
                    List<String> mQuestions = dallerexEntity.getWords();
                    mFileList = new ArrayList<>();
                    mAudioFileList = new ArrayList<>();
                    for (int i = 0; i < mQuestions.size(); i++) {
                        CustomTextView textView = new CustomTextView(getBaseActivity());
                        LinearLayout linearLayout = new LinearLayout(getBaseActivity());
                        // Each word sits in its own LinearLayout padded by 50 pixels left and
                        // right, which spaces the words in the flow.
                        linearLayout.setPadding(50,0,50,0);
                        textView.setRotationY(180);
                        textView.setBackgroundResource(R.drawable.word_sep);
                        if (dallerexEntity.getChapterNumber() == 2) {
                            textView.setTextSize(30);
                            textView.setTypeface(DallerexActivityView.fontUrdu);
                        } else {
                            textView.setTypeface(DallerexActivityView.fontArabic);
                            textView.setTextSize(50);

                        }

                        // Words in chapters 24 to 27 are shown as stored, with no marker colouring
                        // and no space removal.
                        if (dallerexEntity.getChapterNumber() == 24 || dallerexEntity.getChapterNumber() == 25 || dallerexEntity.getChapterNumber() == 26 || dallerexEntity.getChapterNumber() == 27)
                            textView.setText(mQuestions.get(i));
                        else
                            textView.setText(colorBackground(mQuestions.get(i), true));
                        // The tag stores the word's position for the click handler below.
                        textView.setTag(i);
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int tag = (int) v.getTag();
                                int tempTag = tag;
                                // When the instruction is visible, its audio is file _1 and the
                                // words start at _2. Word i therefore plays entry i+1. With three
                                // words, the entries are _1 to _4, the instruction plays entry 0
                                // (_1) and word 2 plays entry 3 (_4).
                                if (txtInstruction.getVisibility() == View.VISIBLE)
                                    tempTag = tempTag + 1;
                                playSingleWord(tempTag);
                            }
                        });
                        linearLayout.addView(textView);
                        flowContainer.addView(linearLayout);
                        //adding to audio list....to be downloadedd....
                        String url = Utilities.DownloadingTypes.QIDA_AUDIO.name().toLowerCase() + "/" + dallerexEntity.getChapterNumber() + "/" + dallerexEntity.getChapterNumber() + "_" + (i + 1) + ".mp3";
                        mFileList.add(url);
                        String filePath = Utilities.getDirPath(getBaseActivity()) + url;
                        mAudioFileList.add(new AudioFileListModel(url, filePath, i));
                    }
                    // The extra entry makes the lists one longer than the word count, so the
                    // shifted index of the last word still exists. Its file number is words+1 and
                    // its position is the word count.
                    if (txtInstruction.getVisibility() == View.VISIBLE) {
                        int tempCount = dallerexEntity.getWords().size() + 1;
                        String url = Utilities.DownloadingTypes.QIDA_AUDIO.name().toLowerCase() + "/" + dallerexEntity.getChapterNumber() + "/" + dallerexEntity.getChapterNumber() + "_" + tempCount + ".mp3";
                        mFileList.add(url);
                        String filePath = Utilities.getDirPath(getBaseActivity()) + url;
                        mAudioFileList.add(new AudioFileListModel(url, filePath, dallerexEntity.getWords().size()));
                    }
                }
            }
        });
    }


    /**
     * tempTag must be a valid index into both mAudioFileList and mFileList. A file already on disk
     * plays at once; otherwise it is downloaded into the chapter folder and plays when the
     * download finishes.
     */
    private void playSingleWord(int tempTag) {
        AudioFileListModel tempModel = mAudioFileList.get(tempTag);
        // start download if file is not already downloaded...
        String extPath = Utilities.getDirPath(Islam360.getInstance().getBaseContext()) + Utilities.DownloadingTypes.QIDA_AUDIO.name().toLowerCase() + "/" + dallerexEntity.getChapterNumber();
        File file = new File(tempModel.getCompleteFilePath());
        if (!file.exists()) {
            String folderPath = mFileList.get(tempTag);
            // For example, "qida_audio/3/3_2.mp3" splits into three parts, and "3/3_2.mp3" is
            // inserted into the url_dallerex string resource.
            String temp[] = folderPath.split("/");
            String url = temp[1] + "/" + temp[2];
            String finalUrl = getBaseActivity().getString(R.string.url_dallerex, url);
            new FileDownloader(finalUrl, extPath, temp[2]).execute();
        } else {
            playFile(tempModel.getCompleteFilePath());
        }
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    protected void setActionListeners() {
        txtInstruction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entry 0 is the instruction's own audio when the instruction is visible, which is
                // when this view can be tapped.
                playSingleWord(0);
            }
        });
    }

    /**
     * BIND_AUTO_CREATE starts the service if needed; downloading begins only once
     * onServiceConnected runs.
     */
    public void proceedToPlayAll() {
        mServiceIntent = new Intent(getBaseActivity(), FileDownloadService.class);
        getBaseActivity().bindService(mServiceIntent, mFileDownloadConnection, Context.BIND_AUTO_CREATE);
    }

    /*
    * For binding and un binding services...
    * */
    public void unBindService() {
        // Stops the single-file player, unbinds and stops the playlist helper. Every exception is
        // swallowed, so unbinding without an active binding, which throws
        // IllegalArgumentException, does not escape.
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
            }
            if (mFileDownloadConnection != null)
                getBaseActivity().unbindService(mFileDownloadConnection);
            if (mMediaPlayerHelper != null)
                mMediaPlayerHelper.stop();
        } catch (final Exception e) {
        }
    }

    // For SERVICE binding.
    private final ServiceConnection mFileDownloadConnection = new ServiceConnection() {
        // Order matters here: the helper is built in onDownloadingStarts and the client is
        // registered before the download request goes out, so playAudioList has a helper when
        // onFirstFileDownloaded or onAlreadyDownloadedAllFile arrives.
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            progressDialog = ProgressDialog.show(getBaseActivity(), "", "Downloading is in progress");
            progressDialog.setCancelable(true);
            final FileDownloadService.LocalBinder binder = (FileDownloadService.LocalBinder) service;
            mDownloadService = binder.getServiceInstance();
            mDownloadService.registerClient(DallerexFragmentView.this);
            onDownloadingStarts();
            Log.d(TAG, "Connected");
            // Sends the relative paths in mFileList, including the instruction entry if present,
            // so the service fetches files in the same order as the playlist.
            FileDownloadService.startActionDownloadListOfFiles(getBaseActivity(), mFileList, Utilities.DownloadingTypes.ARABIC);
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            Log.d(TAG, "Disconnected");
        }
    };

    @Override
    public void onDownload(String p) {

    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onPlayListPause() {

    }

    @Override
    public void onPlayListStart() {

    }

    @Override
    public void onResumePlayList() {

    }

    @Override
    public void onDownloadingStop() {

    }

    @Override
    public void onDownloadingResume() {

    }

    @Override
    public void onPlayListStop() {

    }

    @Override
    public void onDownloadingUpdate(int completeProgress, String url) {

    }

    @Override
    public void onDownloadingFinish() {

    }

    /**
     * Each call replaces the helper with a new one that iterates mAudioFileList from position 0
     * and registers this view for its playback callbacks.
     */
    @Override
    public void onDownloadingStarts() {
        ListIterator<AudioFileListModel> mGazalList = mAudioFileList.listIterator();
        mMediaPlayerHelper = new MediaPlayerHelper(getBaseActivity(), new PlayListPreferences(mGazalList, 0, 0));
        mMediaPlayerHelper.registerMediaPlayerCallbacks(this);
    }

    /**
     * Dismissal is wrapped so that a failure to close the dialog cannot stop playback from
     * starting.
     */
    @Override
    public void onFirstFileDownloaded() {
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mMediaPlayerHelper.playAudioList();

    }

    /**
     * Same as onFirstFileDownloaded for the case where every file is already on disk.
     */
    @Override
    public void onAlreadyDownloadedAllFile() {
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mMediaPlayerHelper.playAudioList();
    }

    @Override
    public void onError() {

    }

    @Override
    public void onPlayListFinished() {

    }

    @Override
    public void currentPlayIndex(int index) {

    }

    @Override
    public void currentPayingType(Utilities.DownloadingTypes type) {

    }


    // download 1 file at a time...
    private class FileDownloader extends AsyncTask<String, String, String> {
        /**
         * Set by any exception in doInBackground; onPostExecute plays the file only while it stays
         * false.
         */
        private boolean mIsError;
        private String mUrl;
        private String mFilePath;
        private String mFileName;

        /**
         * Checks connectivity first; without a connection it shows a toast and does not store the
         * url, folder or file name.
         */
        public FileDownloader(String url, String filePath, String fileName) {
            if (!Utilities.connection(Islam360.getInstance().getBaseContext())) {
                Utilities.toast(Islam360.getInstance().getBaseContext(), "Internet is not available! ");
                return;
            }
            mUrl = url;
            mFilePath = filePath;
            mFileName = fileName;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.e("FILE-DOWNLOADER", "START " + mFilePath);
            // Shares the progressDialog field with the play-all path, so whichever dialog was
            // shown last is the one dismissed later.
            progressDialog = ProgressDialog.show(getBaseActivity(), "", "Downloading is in progress");
            progressDialog.setCancelable(true);
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                URL url = new URL(mUrl);
                URLConnection connection = url.openConnection();
                connection.setConnectTimeout(15000);
                connection.connect();

                int lengthOfFile = connection.getContentLength();

                InputStream input = new BufferedInputStream(url.openStream(), 8192);

                File folder = new File(mFilePath);
                // Missing chapter folders are created, including parents, before the output file
                // is opened.
                if (!folder.exists())
                    Log.e("Folder success", "" + folder.mkdirs());
                File file = new File(mFilePath + "/" + mFileName);
                OutputStream output = new FileOutputStream(file);
                byte data[] = new byte[1024 * 100];
                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // The multiplication is done in long, so large files cannot overflow. For
                    // example, 51200 of 204800 bytes gives "25".
                    publishProgress("" + (int) ((total * 100) / lengthOfFile));
                    output.write(data, 0, count);
                }
                output.flush();

                output.close();
                input.close();
            } catch (Exception e) {
                // A failed or cut-off download leaves no file, so the next tap downloads it again.
                mIsError = true;
                new File(mFilePath + "/" + mFileName).delete();
                try {
                    Log.e("Error: ", e.getMessage());
                } catch (final Exception e1) {
                }
            }
            return null;
        }

        protected void onProgressUpdate(String... progress) {

            super.onProgressUpdate(progress);
            final int completeProgress = Integer.parseInt(progress[0]);
            // Only multiples of five are logged, to limit log output from frequent chunk updates.
            if (completeProgress % 5 == 0)
                Log.d("downloading.. ", completeProgress + " %");
        }

        @Override
        protected void onPostExecute(String file_url) {
            try {
                if (progressDialog != null)
                    progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.e("FILE-DOWNLOADER", "END " + mFilePath);
            if (!mIsError)
                playFile(mFilePath + "/" + mFileName);
        }
    }

    /**
     * Stops the playlist helper first, then the single-file player; errors are printed and not
     * rethrown.
     */
    public void stopMediaPlayer() {
        try {
            if (mMediaPlayerHelper != null)
                mMediaPlayerHelper.stop();
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playFile(String path) {
        // A new player is created for every call and kept in mediaPlayer so that stopMediaPlayer
        // and unBindService can stop the latest one.
        // The one before is released first, whether it finished, still plays or failed to prepare.
        if (mediaPlayer != null)
            mediaPlayer.release();
        mediaPlayer = new MediaPlayer();
        try {
            // prepare() runs synchronously, which is acceptable for a local file; any failure in
            // these three calls is printed and nothing plays.
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
