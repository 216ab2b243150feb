/*
 * Shows one lesson's ayat as a swipeable card deck read from a local SQLite table, 30 rows per
 * lesson, and saves lesson progress as cards are swiped. Playback goes through several steps: the
 * user picks a translation language, prepareAudioFiles builds two matching lists (relative
 * download paths and local playback entries), binding FileDownloadService starts the downloads,
 * and the first finished file starts MediaPlayerHelper. The player's index callbacks then swipe
 * the deck to follow the audio. The tag on the play button ("playing", "pause" or "stop") holds
 * the playback state that onClick and cardsDepleted check. getAyatSwipeEntity must run before
 * prepareAudioFiles, because it fills list and empties mAudioFileList.
 */
package com.quatalin.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.crashlytics.android.Crashlytics;
import com.daprlabs.cardstack.SwipeDeck;
import com.quatalin.R;
import com.quatalin.adapterDelegate.SwipeAyatAdapter;
import com.quatalin.common.FahamulQuranListener;
import com.quatalin.common.Utilities;
import com.quatalin.dataManager.FileDownloadService;
import com.quatalin.dataManager.audio.AudioFileListModel;
import com.quatalin.dataManager.audio.PlayListPreferences;
import com.quatalin.databinding.FragmentAyatSwipeBinding;
import com.quatalin.entity.LessonEntity;
import com.quatalin.entity.SwipeAyatEntity;
import com.quatalin.helper.dbHelper.DatabaseHelper;
import com.quatalin.mediaPlayer.MediaPlayerHelper;
import com.quatalin.ui.activity.fahmulQuran.FahmulQuranTestActivity;

import java.util.ArrayList;
import java.util.List;

public class AyatSwipeFragment extends Fragment implements FahamulQuranListener, FileDownloadService.Callbacks, View.OnClickListener, MediaPlayerHelper.PlayerCallback {

    private static final String TAG = "AyatSwipeFragment";
    private FragmentAyatSwipeBinding binding;
    private SwipeAyatAdapter adapter;
    private ArrayList<SwipeAyatEntity> list;
    private int lesson;
    /**
     * Divisor for progress, so the last card of a 30-card deck (position 29) maps to exactly 100.
     */
    int countLimit = 29;
    /**
     * Page size: a lesson's rows start at offset lesson * 30, and the same offset and count are
     * passed to the test screen.
     */
    int numberOfElements = 30;
    /**
     * Progress stored for this lesson when the deck was loaded; updateProgress saves only values
     * above it.
     */
    int currentProgress;


    private FileDownloadService mDownloadService;
    /**
     * Relative paths of the form "<type>/<audio_ref>.mp3", handed to the download service.
     */
    private ArrayList<String> mFileList;
    /**
     * Local playback entries, each tagged with the card index j it belongs to; recreated only in
     * getAyatSwipeEntity, so prepareAudioFiles appends to whatever that left.
     */
    private ArrayList<AudioFileListModel> mAudioFileList;
    private MediaPlayerHelper mMediaPlayerHelper;
    /**
     * Last card index seen from the player; currentPlayIndex swipes only when the reported index
     * changes.
     */
    private int lastPlayingIndex;

    // Starts downloading the prepared file list once the download service is bound
    private final ServiceConnection mFileDownloadConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            FileDownloadService.LocalBinder binder = (FileDownloadService.LocalBinder) service;
            mDownloadService = binder.getServiceInstance();
            mDownloadService.registerClient(AyatSwipeFragment.this);
            onDownloadingStarts();
            Log.d(TAG, "Connected");
            FileDownloadService.startActionDownloadListOfFiles(getActivity(), mFileList, null);
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            Log.d(TAG, "Disconnected");
            mDownloadService = null;
        }
    };

    /**
     * Index of the card now on top, set to position + 1 after each swipe; playback starts from
     * here, and it resets to 0 when the playlist ends.
     */
    private int mCurrentPosition;
    /**
     * Extra plays of each ayat: 0 to 5, or 100 when the counter shows infinity.
     */
    private int mRepeatCount;
    /**
     * Extra passes over the remaining cards, with the same 0 to 5 or 100 range as mRepeatCount.
     */
    private int mRepeatAll;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ayat_swipe, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The deck must have an adapter before the swipe callback is attached.
        setData();
        binding.uncompletedLesson.setEventCallback(new SwipeDeck.SwipeEventCallback() {
            @Override
            public void cardSwipedLeft(int position) {
                // Swipes in either direction count the same: both record progress and move
                // mCurrentPosition past the swiped card.
                updateProgress(position);
                mCurrentPosition = position + 1;
            }

            @Override
            public void cardSwipedRight(int position) {
                updateProgress(position);
                mCurrentPosition = position + 1;

            }

            @Override
            public void cardsDepleted() {
                Log.e(TAG, "cards: Gone");
                // While audio plays, an empty deck is reloaded so the card display can keep up
                // with playback; otherwise the lesson is over and the test language dialog is
                // offered.
                if (binding.playStop.getTag().equals("playing")) {
                    setData();
                } else {
                    showLanguageSelectionDialog();
                }
            }

            @Override
            public void cardActionDown() {
            }

            @Override
            public void cardActionUp() {
            }
        });

        binding.stop.setOnClickListener(this);
        binding.forward.setOnClickListener(this);
        binding.rewind.setOnClickListener(this);
        binding.playStop.setOnClickListener(this);
        binding.btnRepeat.setOnClickListener(this);
        binding.btnRepeatAll.setOnClickListener(this);
    }

    /**
     * Rebuilds the deck from the database, which also recreates list and mAudioFileList, and
     * reloads the stored progress; lesson is used as an index into the saved lesson list.
     */
    public void setData() {
        binding.uncompletedLesson.setHardwareAccelerationEnabled(true);
        adapter = new SwipeAyatAdapter(getAyatSwipeEntity(), getActivity(), this);
        binding.uncompletedLesson.setAdapter(adapter);
        List<LessonEntity> entity = LessonEntity.getLessons(getActivity());
        LessonEntity entityHlpr = entity.get(lesson);
        currentProgress = entityHlpr.getProgress();
    }

    /**
     * Converts a swiped card position to a percentage and saves it only when it moves forward.
     * Example: position 14 gives 14 * 100 / 29 = 48, saved as IN_PROGRESS if the stored value is
     * below 48; position 29 gives 100 and marks the lesson COMPLETED.
     */
    private void updateProgress(int position) {
        List<LessonEntity> entity = LessonEntity.getLessons(getActivity());
        int progress = position * 100 / countLimit;
        // A result of 100 or more never takes this branch, and only exactly 100 takes the next
        // one, so positions past 29 save nothing.
        if (progress > currentProgress && progress < 100) {
            entity.get(lesson).setType(LessonEntity.DataType.IN_PROGRESS);
            entity.get(lesson).setProgress(progress);
            LessonEntity.saveLesson(getActivity(), entity);
        } else if (progress == 100) {
            entity.get(lesson).setType(LessonEntity.DataType.COMPLETED);
            entity.get(lesson).setProgress(100);
            LessonEntity.saveLesson(getActivity(), entity);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Defaults to 1 only when the bundle lacks the key; with no bundle at all, lesson
            // stays 0.
            lesson = bundle.getInt("lesson", 1);
        }
    }

    /**
     * Reads one page of 30 rows ordered by id, skipping lesson * 30 rows first. For example,
     * lesson 2 skips 60 and returns the 61st to 90th rows. If the query throws, the cursor stays
     * null and an empty list is returned.
     */
    public List<SwipeAyatEntity> getAyatSwipeEntity() {
        list = new ArrayList<>();
        mAudioFileList = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db = new DatabaseHelper(getActivity()).getReadableDatabase();
        String table_name = "faham_quran";
        String fyString = String.valueOf(lesson * numberOfElements);
        Log.e(TAG, "Offset: " + fyString);
        try {
            cursor = db.rawQuery("select * from " + table_name + " order by id " + "limit 30 OFFSET " + fyString, null);
        } catch (Exception ex) {
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }

        if (cursor != null) {

            // On an empty result, moveToFirst leaves the cursor after the last row, so the loop
            // body never runs.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                String urdu = cursor.getString(cursor.getColumnIndex("urdu"));
                String english = cursor.getString(cursor.getColumnIndex("english"));
                int count = cursor.getInt(cursor.getColumnIndex("count"));
                String arabic = cursor.getString(cursor.getColumnIndex("ayat"));
                String ahrab = cursor.getString(cursor.getColumnIndex("ayat_ahrab"));
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                int audioRef = cursor.getInt(cursor.getColumnIndex("audio_ref"));

                list.add(new SwipeAyatEntity(urdu, english, arabic, ahrab, id, count, audioRef));
                cursor.moveToNext();
            }
            cursor.close();
        }
        db.close();
        return list;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.menu_fahmul_quran, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_test) {
            showLanguageSelectionDialog();
        }
        // Reports every menu item as handled, not only the test action.
        return true;
    }

    /**
     * Opens the test screen for the same 30 ayat shown in the deck, since the offset matches the
     * query in getAyatSwipeEntity. The dialog can't be dismissed by tapping outside, and "Cancel"
     * (which == 2) just closes it.
     */
    private void showLanguageSelectionDialog() {
        final AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
        b.setTitle("Please select language for test");
        b.setCancelable(false);
        b.setItems(new CharSequence[]{"English", "Urdu", "Cancel"}, (dialog, which) -> {
            int requiredValue;
            Intent intent = new Intent(getActivity(), FahmulQuranTestActivity.class);
            intent.putExtra("number_of_elements", numberOfElements);
            intent.putExtra("multi_test", false);
            requiredValue = lesson * numberOfElements;
            intent.putExtra("offset", requiredValue);
            switch (which) {
                case 0:
                    intent.putExtra("type", "English");
                    startActivity(intent);
                    dialog.dismiss();
                    break;
                case 1:
                    intent.putExtra("type", "Urdu");
                    startActivity(intent);
                    dialog.dismiss();
                    break;
                case 2:
                    dialog.dismiss();
                    break;
            }
        });

        b.create().show();
    }

    @Override
    public void onRefresh() {
        setData();
    }

    @Override
    public void playAudio() {
        if (getActivity() != null) {
            final AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
            b.setTitle(getString(R.string.select_audio_language));
            b.setCancelable(false);
            b.setItems(new CharSequence[]{getString(R.string.arabic_and_english), getString(R.string.arabic_and_urdu)}, (dialog, which) -> {
                switch (which) {
                    case 0:
                        prepareAudioFiles(true);
                        dialog.dismiss();
                        break;
                    case 1:
                        prepareAudioFiles(false);
                        dialog.dismiss();
                        break;
                }
            });
            b.create().show();
        }
    }

    /**
     * Builds the playlist from mCurrentPosition to the end of the deck. Each ayat yields an Arabic
     * file followed by its translation, repeated mRepeatCount + 1 times, and the whole range is
     * repeated mRepeatAll + 1 times. Example: mRepeatAll 1, start 28, 30 cards, mRepeatCount 0
     * gives 2 * 2 * 1 iterations, adding 8 entries to each list.
     */
    private void prepareAudioFiles(boolean isEnglishAudio) {
        if (getActivity() != null) {
            mFileList = new ArrayList<>();
            // Starting from the current card means the player's first index report matches, so the
            // top card isn't swiped away at once.
            lastPlayingIndex = mCurrentPosition;
            for (int i = 0; i <= mRepeatAll; i++) {
                for (int j = mCurrentPosition; j <= list.size() - 1; j++) {
                    for (int k = 0; k <= mRepeatCount; k++) {
                        mFileList.add(Utilities.DownloadingTypes.FAHAM_UL_QURAN_ARABIC.name() + "/" + list.get(j).getAudioReference() + ".mp3");
                        mAudioFileList.add(new AudioFileListModel(Utilities.DownloadingTypes.FAHAM_UL_QURAN_ARABIC.name(),
                                Utilities.getDirPath(getContext()) + Utilities.DownloadingTypes.FAHAM_UL_QURAN_ARABIC.name() +
                                        "/" + list.get(j).getAudioReference() + ".mp3", j));
                        if (isEnglishAudio) {
                            mFileList.add(Utilities.DownloadingTypes.FAHAM_UL_QURAN_ENGLISH.name() + "/" + list.get(j).getAudioReference() + ".mp3");
                            mAudioFileList.add(new AudioFileListModel(Utilities.DownloadingTypes.FAHAM_UL_QURAN_ENGLISH.name(),
                                    Utilities.getDirPath(getContext()) + Utilities.DownloadingTypes.FAHAM_UL_QURAN_ENGLISH.name() +
                                            "/" + list.get(j).getAudioReference() + ".mp3", j));
                        } else {
                            mFileList.add(Utilities.DownloadingTypes.FAHAM_UL_QURAN_URDU.name() + "/" + list.get(j).getAudioReference() + ".mp3");
                            mAudioFileList.add(new AudioFileListModel(Utilities.DownloadingTypes.FAHAM_UL_QURAN_URDU.name(),
                                    Utilities.getDirPath(getContext()) + Utilities.DownloadingTypes.FAHAM_UL_QURAN_URDU.name() +
                                            "/" + list.get(j).getAudioReference() + ".mp3", j));
                        }
                    }
                }
            }

            // The connection callback registers this fragment and starts downloading mFileList.
            // Playback is deferred until onFirstFileDownloaded, which uses the helper created
            // here.
            getActivity().bindService(new Intent(getActivity(), FileDownloadService.class), mFileDownloadConnection, Context.BIND_AUTO_CREATE);
            mMediaPlayerHelper = new MediaPlayerHelper(getActivity(), new PlayListPreferences(mAudioFileList.listIterator(), 1, 0));
            mMediaPlayerHelper.registerMediaPlayerCallbacks(this);
        }
    }

    /**
     * Returns to the idle state: the deck reloads from its first card, the download service is
     * unbound, and the "stop" tag makes the next play press open the language dialog again.
     */
    private void playListStopOrFinish() {
        binding.stop.setVisibility(View.GONE);
        binding.layoutRepeat.setVisibility(View.VISIBLE);
        binding.layoutRepeatAll.setVisibility(View.VISIBLE);
        setData();
        unbindDownloadService();
        binding.playStop.setImageResource(R.drawable.vector_play);
        binding.playStop.setTag("stop");
        mMediaPlayerHelper = null;
        lastPlayingIndex = 0;
        mCurrentPosition = 0;
        binding.rewind.setVisibility(View.GONE);
        binding.forward.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The player is stopped before it is released, and any exception from either call is only
        // printed.
        unbindDownloadService();

        try {
            if (mMediaPlayerHelper != null && mMediaPlayerHelper.mediaPlayer != null) {
                if (mMediaPlayerHelper.mediaPlayer.isPlaying()) {
                    mMediaPlayerHelper.mediaPlayer.stop();
                }
                mMediaPlayerHelper.mediaPlayer.release();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void unbindDownloadService() {
        // unbindService throws IllegalArgumentException when the connection isn't bound, for
        // example when audio was never started, so the exception is caught and printed.
        try {
            if (getActivity() != null) {
                getActivity().unbindService(mFileDownloadConnection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDownloadingStarts() {
        // The repeat controls are hidden while files download, because the playlist was already
        // built from their values.
        binding.layoutRepeat.setVisibility(View.GONE);
        binding.layoutRepeatAll.setVisibility(View.GONE);
        binding.downloadLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDownloadingFinish() {
        binding.downloadLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDownloadingStop() {
        binding.downloadLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFirstFileDownloaded() {
        // Playback starts as soon as one file exists locally, while the rest are still
        // downloading.
        binding.playOptionLayout.setVisibility(View.VISIBLE);
        mMediaPlayerHelper.playAudioList();
    }

    @Override
    public void onDownloadingUpdate(int progress, String fileName) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onDownload(String path) {

    }

    @Override
    public void onDownloadingResume() {

    }

    @Override
    public void onAlreadyDownloadedAllFile() {
        binding.downloadLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPlayListFinished() {
        playListStopOrFinish();
    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onPlayListStart() {

        // Stop, rewind and forward appear only during playback, which is why onClick calls
        // mMediaPlayerHelper for them without a null check.
        binding.stop.setVisibility(View.VISIBLE);
        binding.playStop.setImageResource(R.drawable.vector_pause);
        binding.playStop.setTag("playing");
        binding.rewind.setVisibility(View.VISIBLE);
        binding.forward.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPlayListPause() {
        binding.playStop.setImageResource(R.drawable.vector_play);
        binding.playStop.setTag("pause");
        binding.rewind.setVisibility(View.GONE);
        binding.forward.setVisibility(View.GONE);

    }

    @Override
    public void onPlayListStop() {
        playListStopOrFinish();
    }

    @Override
    public void onResumePlayList() {
        binding.playStop.setImageResource(R.drawable.vector_pause);
        binding.playStop.setTag("playing");
        binding.rewind.setVisibility(View.VISIBLE);
        binding.forward.setVisibility(View.VISIBLE);
    }

    @Override
    public void currentPlayIndex(int index) {
        if (lastPlayingIndex != index) {
            binding.uncompletedLesson.swipeTopCardLeft(index);
            lastPlayingIndex = index;
        }
    }

    @Override
    public void currentPayingType(Utilities.DownloadingTypes types) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stop:

                mMediaPlayerHelper.stop();
                binding.stop.setVisibility(View.GONE);
                break;
            case R.id.forward:
                mMediaPlayerHelper.playNext();
                break;
            case R.id.play_stop:
                // Without a player, any tag, including "stop", falls through to the language
                // dialog to start a new playlist.
                if (binding.playStop.getTag().equals("playing") && mMediaPlayerHelper != null) {
                    mMediaPlayerHelper.pause();
                } else if (binding.playStop.getTag().equals("pause") && mMediaPlayerHelper != null) {
                    mMediaPlayerHelper.resume();
                } else {
                    playAudio();
                }
                break;
            case R.id.rewind:
                mMediaPlayerHelper.playPrevious();
                break;
            case R.id.btn_repeat:
                repeat();
                break;
            case R.id.btn_repeat_all:
                repeatAll();
                break;
        }
    }

    /**
     * Cycles the repeat-all counter 0, 1, … 5, then infinity (stored as 100, meaning 101 passes),
     * then back to 0. Example: the text "3" becomes "4" and mRepeatAll 4.
     */
    private void repeatAll() {
        String textValue = binding.txtRepeatAllCount.getText().toString();

        if (!textValue.equalsIgnoreCase(getString(R.string.infinity))) {
            mRepeatAll = Integer.parseInt(textValue);
            if (mRepeatAll == 5) {
                binding.txtRepeatAllCount.setText(getString(R.string.infinity));
                mRepeatAll = 100;
            } else {
                mRepeatAll = mRepeatAll + 1;
                binding.txtRepeatAllCount.setText(String.valueOf(mRepeatAll));
            }
        } else {
            mRepeatAll = 0;
            binding.txtRepeatAllCount.setText("0");
        }
    }

    /**
     * Same cycle as repeatAll, applied to how many times each ayat's file pair repeats.
     */
    private void repeat() {
        String textValue = binding.txtRepeatCount.getText().toString();

        if (!textValue.equalsIgnoreCase(getString(R.string.infinity))) {
            mRepeatCount = Integer.parseInt(textValue);
            if (mRepeatCount == 5) {
                binding.txtRepeatCount.setText(getString(R.string.infinity));
                mRepeatCount = 100;
            } else {
                mRepeatCount = mRepeatCount + 1;
                binding.txtRepeatCount.setText(String.valueOf(mRepeatCount));
            }
        } else {
            mRepeatCount = 0;
            binding.txtRepeatCount.setText("0");
        }
    }
}
