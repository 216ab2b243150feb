/*
 * Runs the Quran reading screen: it loads one chapter from the database into a list, handles
 * per-ayat actions, and builds and plays audio playlists. onCreate reads the intent extras in
 * initView, then initAsynTask queries the cursor and sets up the list adapter. A play request goes
 * through showAudioOptionDialog into playProcedure, which fills three parallel file lists and
 * binds FileDownloadService. When the service connects, onDownloadingStarts builds a
 * MediaPlayerHelper from mAudioFileList with the repeat settings, and the download and player
 * callbacks then drive the play controls until finishOrStop resets the state and unbinds. The
 * cursor, the file lists and the repeat counters are shared fields that these steps read and
 * overwrite in turn.
 */
package com.quatalin.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.crashlytics.android.Crashlytics;
import com.github.clans.fab.FloatingActionMenu;
import com.quatalin.R;
import com.quatalin.activity.AyatRecitationActivity;
import com.quatalin.activity.NotesActivity;
import com.quatalin.activity.ReadingQuranActivity;
import com.quatalin.activity.SearchResultActivity;
import com.quatalin.activity.SharingActivity;
import com.quatalin.adapterDelegate.ReadingQuranAdapter;
import com.quatalin.common.Utilities;
import com.quatalin.common.Utilities.DownloadingTypes;
import com.quatalin.components.CustomTextView;
import com.quatalin.dataManager.FileDownloadService;
import com.quatalin.dataManager.QuranListInterface;
import com.quatalin.dataManager.audio.AudioFileListModel;
import com.quatalin.dataManager.audio.PlayListPreferences;
import com.quatalin.dialogFragment.RangeAudioDialog;
import com.quatalin.entity.AudioEntity;
import com.quatalin.entity.BookmarksListEntity;
import com.quatalin.entity.FormattedSuratAyatEntity;
import com.quatalin.entity.QuranBookmarkEntity;
import com.quatalin.entity.ReadingQuranEntity;
import com.quatalin.entity.TblCompleteQuranEntity;
import com.quatalin.enums.ReadingQuranEnum;
import com.quatalin.listener.DialogClickListener;
import com.quatalin.mediaPlayer.MediaPlayerHelper;
import com.quatalin.model.AudioRangeModel;
import com.quatalin.model.BookmarkModel;
import com.quatalin.repository.QuranRepository;
import com.quatalin.util.GAUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

/**
 * Implements the download, media player and speech listener interfaces, so FileDownloadService,
 * MediaPlayerHelper and the SpeechRecognizer all call back into this one object, while the owning
 * ReadingQuranActivity supplies database access, dialogs and navigation.
 */
public class ReadingQuranActivityView extends BaseView implements View.OnClickListener, FileDownloadService.Callbacks, MediaPlayerHelper.PlayerCallback, RecognitionListener {
    /**
     * Used as the log tag and as the label when the playlist paths are printed as JSON.
     */
    private final String TAG = "fddd";
    public FloatingActionMenu mActionMenu;
    /**
     * Filled from the BOOKMARK_POSITION extra with Bundle.getInt, so a missing extra reads as 0,
     * passes the >= 0 check in initAsynTask and selects the first row.
     */
    int mBookmarkPosition;
    ImageButton btnPlay, btnPlayPause, btnPlayPreferences, btnCancel, btnNext, btnPrevious, btnStop, btnRepeat;
    public CustomTextView txtFrom, txtTo, txtQari;
    protected Toolbar toolbar;
    public LinearLayout mBottomLayout;
    /**
     * Rows of the chapter on screen; playProcedure, the pickers, the menus and the ayat dialog all
     * read it, and starPlayAudioWithRange swaps it out for a while and then puts it back.
     */
    public Cursor cursor;
    BaseRecyclerAdapter adapter;
    RecyclerView recyclerView;
    public CustomTextView mTxtRepeatCount;
    public LinearLayout mLayoutPlayMenu;
    public LinearLayout mLayoutPlayOptions;
    public LinearLayout mDownloadingLayout;
    public ProgressBar mProgressbar;
    public ReadingQuranAdapter mAdapter;
    public ListView mListView;
    public CustomTextView mTxtDownloadingProgress;
    public String mChapterName;
    public String mChapterNumber;
    public String mSelectedTranslation;
    public HashMap<String, String> mTranslation;
    String mChapterNameArabic;
    private FileDownloadService mDownloadService;
    private ReadingQuranActivity mActivity;
    private Intent mServiceIntent;
    /**
     * Relative paths of the playlist files, in play order; this is the list handed to the download
     * service.
     */
    private ArrayList<String> mFileList;
    /**
     * Same entries as mFileList, but prefixed with Utilities.getDirPath, kept index for index with
     * it.
     */
    private ArrayList<String> mCompletePathFileLsit;
    private Utilities.AudioPlayingType mAudioPlayingType;
    private MediaPlayerHelper mMediaPlayerHelper;
    /**
     * Audio option index (0 to 3) of the playlist last built, read in onDownloadingStarts to scale
     * the resume index.
     */
    private int mCurrentAudioPlayingOption;
    /**
     * Last list position reported by the player through currentPlayIndex;
     * saveCurrentAudioPlayState stores it when playback stops.
     */
    private int mCurrentPlayIndex;
    private ArrayList<BookmarksListEntity> mBookmarksList;
    /**
     * How many times the whole playlist is repeated; 1 by default, 100 for the repeat button's
     * infinity, and set from the range dialog.
     */
    private int mRepeatCount = 1;
    private RangeAudioDialog mDialogFragment;
    /**
     * Playlist models, each holding a relative path, a full path and the cursor row it belongs to;
     * onDownloadingStarts builds the player from this list.
     */
    private ArrayList<AudioFileListModel> mAudioFileList;
    /**
     * How many times each file is repeated; 1 by default, -1 after the repeat button is pressed,
     * or the range dialog's value.
     */
    private int mRepeatEachAyat = 1;
    List<ReadingQuranEntity> dataModel;
    /**
     * Resume index read from preferences when play is pressed; it is set to 0 whenever the user
     * starts from the beginning.
     */
    private int mLastAudioIndex;
    /**
     * Row of the ayat chosen through the ayat menu's play button, or -1 when there is none;
     * onResults colours this row.
     */
    private int mSingleAyatIndex = -1;

    private SpeechRecognizer speech;
    private Intent recognizerIntent;
    /**
     * Ayat last opened through onAyatMenuClick; onResults compares the spoken text against its
     * Arabic text without diacritics.
     */
    private TblCompleteQuranEntity mSingleAyat;

    public ReadingQuranActivityView(Controller controller) {
        super(controller);
    }


    /**
     * The activity cast and the source extra must come first, because initView reads the intent
     * and initAsynTask queries by mActivity.mSource; initView must run before initAsynTask, since
     * the query needs mChapterNumber and the adapter needs mListView and txtTo.
     */
    @Override
    protected void onCreate() {
        mActivity = (ReadingQuranActivity) controller;
        ((ReadingQuranActivity) controller).mSource = (ReadingQuranEnum) mActivity.getIntent().getSerializableExtra("source");
        initView();
        initAsynTask(false);
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_reading_quran;
    }

    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Toolbar tb = (Toolbar) findViewById(R.id.toolbar);
        tb.setTitle(mChapterNameArabic);
        mActivity.setSupportActionBar(toolbar);
    }

    public void start() {

    }

    /**
     * Queries the chapter again and installs a new ReadingQuranAdapter with the saved translation,
     * display and tafseer settings; when the query returns null, nothing on screen changes. With
     * isLastSeen true, the saved QURAN_LAST_POSITION selection runs after the bookmark selection
     * and so wins over it.
     */
    @SuppressLint("StaticFieldLeak")
    public void initAsynTask(boolean isLastSeen) {

        cursor = mActivity.getDataFromDb(mActivity, mChapterNumber, ((ReadingQuranActivity) controller).mSource);

        if (cursor != null) {
            SharedPreferences defaultPref = PreferenceManager.getDefaultSharedPreferences(mActivity);

            mAdapter = new ReadingQuranAdapter(mActivity, cursor, 0);
            mAdapter.setSelectedTranslation(mSelectedTranslation);
            // -1 means no row is highlighted as playing until the player reports a position
            // through currentPlayIndex.
            mAdapter.setCurrentPosition(-1);
            mListView.setAdapter(mAdapter);

            if (mBookmarkPosition >= 0)
                mListView.setSelection(mBookmarkPosition);

            if (isLastSeen)
                mListView.setSelection(Utilities.getSavedIntDefaultZero(mActivity, "QURAN_LAST_POSITION"));

            // Only a surah shows the from/to pickers; a para hides them, and onClick then plays
            // its whole range without reading them.
            if (((ReadingQuranActivity) controller).mSource == ReadingQuranEnum.SURAH) {
                cursor.moveToFirst();

                String s = cursor.getString(cursor.getColumnIndexOrThrow("surat_id"));
                int count = cursor.getCount();
                // Surah 9 counts every row as an ayat, while other surahs count one row less; a
                // cursor of 8 rows gives "to 7" for surah 2, but "to 8" for surah 9.
                int ayatCount = s.equalsIgnoreCase("9") ? count : count - 1;
                txtTo.setText(getString(R.string.to) + ayatCount);
            } else {
                hideViewForParaSection();
            }
            mAdapter.setHideTranslation(Utilities.getSavedBoolean(getBaseActivity(), "HIDE_TRANSLATION"));
            mAdapter.setHideArabic(Utilities.getSavedBoolean(getBaseActivity(), "HIDE_ARABIC"));


            // setSelectedTafseer in initView leaves the field null when nothing is saved, so this
            // is where the TAFSEER_TAQI_USMANI default gets applied.
            mActivity.mSelectedTafseer = Utilities.getSaveString(getBaseActivity(), "SELECTED_TAFSEER");
            if (mActivity.mSelectedTafseer == null)
                mActivity.mSelectedTafseer = Utilities.TranslationAndTafseer.TAFSEER_TAQI_USMANI.getValue();


            // Hiding only clears the adapter's tafseer text; mActivity.mSelectedTafseer keeps its
            // value, so the tafseer audio option is still offered in showAudioOptionDialog.
            boolean isHideTafseer = Utilities.getSavedBoolean(getBaseActivity(), "HIDE_TAFSEER");
            if (isHideTafseer)
                mAdapter.setSelectedTafseer(null);
            else
                mAdapter.setSelectedTafseer(mActivity.mSelectedTafseer);

            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the chapter extras first, so getExtras() must not be null here. It then loads
     * bookmarks and the speech recognizer, looks up every control and registers this object as
     * their click listener.
     */
    private void initView() {
        mChapterName = mActivity.getIntent().getExtras().getString("chapter_NAME");
        mChapterNumber = mActivity.getIntent().getExtras().getString("chapter_number");
        mChapterNameArabic = mActivity.getIntent().getExtras().getString("CHAPTER_NAME_ARABIC");
        mBookmarkPosition = mActivity.getIntent().getExtras().getInt("BOOKMARK_POSITION");
        mBottomLayout = findViewById(R.id.bottom_bar);
        setupBookmark();
        initSpeechRecognize();

        mListView = findViewById(R.id.list_view);
        mActionMenu = findViewById(R.id.menu);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mListView.setNestedScrollingEnabled(true);
        }
        btnPlay = findViewById(R.id.btn_play);
        btnPlayPause = findViewById(R.id.btn_play_pause);
        btnPlayPreferences = findViewById(R.id.btn_play_preference);
        txtFrom = findViewById(R.id.txt_from);
        txtTo = findViewById(R.id.txt_to);
        txtQari = findViewById(R.id.txt_qari);
        btnPlay.setOnClickListener(this);
        btnPlayPreferences.setOnClickListener(this);
        txtTo.setOnClickListener(this);
        txtFrom.setOnClickListener(this);
        txtQari.setOnClickListener(this);
        btnPlayPause.setOnClickListener(this);
        // The qari text shown here becomes part of every Arabic file path that playProcedure
        // builds.
        txtQari.setText(Utilities.getQari(getBaseActivity()));
        btnStop = findViewById(R.id.btn_stop);
        btnStop.setOnClickListener(this);
        btnNext = findViewById(R.id.btn_next);
        btnNext.setOnClickListener(this);
        btnPrevious = findViewById(R.id.btn_previous);
        btnPrevious.setOnClickListener(this);
        btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);
        btnRepeat = findViewById(R.id.btn_repeat);
        btnRepeat.setOnClickListener(this);
        mTxtRepeatCount = findViewById(R.id.txt_repeat_count);
        mDownloadingLayout = findViewById(R.id.layout_download);
        mProgressbar = findViewById(R.id.progress_bar);
        mTxtDownloadingProgress = findViewById(R.id.txt_progress);
        mLayoutPlayMenu = findViewById(R.id.layout_play_menu);
        mLayoutPlayOptions = findViewById(R.id.layout_play_option);

        // Translation and tafseer settings are loaded after the views exist, and the adapter picks
        // them up later in initAsynTask.
        mTranslation = mActivity.getTranslationAndTafseer();

        setSelectedTranslation();
        setSelectedTafseer();
    }


    @Override
    protected void setActionListeners() {
        mActionMenu.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean opened) {
                if (opened) {
                    onActionMenuExpand();
                } else {
                    onActionMenuCollapse();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        mActionMenu.close(true);
        if (cursor == null)
            return;
        switch (view.getId()) {
            case R.id.btn_play:
                if (mActivity.mSource == ReadingQuranEnum.SURAH) {
                    GAUtils.setGoogleAnalyticsEvents("Quran", "Surah Listen", "Surah Name :" + mChapterName);
                } else
                    GAUtils.setGoogleAnalyticsEvents("Quran", "Parah Listen", "Parah Name :" + mChapterName);
                // The resume index is stored per chapter, with a 0_ or 1_ prefix that keeps para
                // and surah numbers apart, under the same key that saveCurrentAudioPlayState
                // writes.
                String key = mActivity.mSource == ReadingQuranEnum.PARA ? "0_" : "1_";
                mLastAudioIndex = Utilities.getSavedIntDefaultZero(mActivity, "LAST_PLAYING_INDEX_" + key + mChapterNumber);

                if (mActivity.mSource == ReadingQuranEnum.SURAH) {
                    int toSelected = getToValue();
                    int fromSelected = getFromValue();
                    // The resume prompt is shown only when the saved index lies strictly between 0
                    // and count - 1 and the pickers still span the whole surah; with 8 rows, a
                    // saved 3 and pickers at 1 and 7 bring up the prompt, while a saved 7 or a
                    // "to" of 5 does not.
                    if (mLastAudioIndex > 0 && mLastAudioIndex < cursor.getCount() - 1 && fromSelected == 1 && toSelected == cursor.getCount() - 1) {
                        mActivity.showDialog(mActivity.getString(R.string.last_play), "Yes", "No", new DialogClickListener() {
                            @Override
                            public void onPositiveButtonClick() {
                                showAudioOptionDialog(new OnAudioOptionSelected() {
                                    @Override
                                    public void selectedOption(int which) {
                                        // Resuming plays from the saved index to the last ayat,
                                        // and mLastAudioIndex stays non-zero so that
                                        // onDownloadingStarts scales it.
                                        playProcedure(which, mLastAudioIndex, cursor.getCount() - 1, false);
                                    }
                                });

                            }

                            @Override
                            public void onNegativeButtonClick() {
                                // Declining the resume clears the index, so onDownloadingStarts
                                // treats the playlist as starting fresh.
                                mLastAudioIndex = 0;
                                showAudioOptionDialog(new OnAudioOptionSelected() {
                                    @Override
                                    public void selectedOption(int which) {
                                        playProcedure(which, getFromValue(), getToValue(), false);

                                    }
                                });

                            }
                        });
                    } else {
                        mLastAudioIndex = 0;
                        showAudioOptionDialog(new OnAudioOptionSelected() {
                            @Override
                            public void selectedOption(int which) {
                                playProcedure(which, getFromValue(), getToValue(), false);

                            }
                        });

                    }

                } else {
                    // A para ignores the hidden pickers: it resumes from the saved index or plays
                    // rows 1 to count - 1.
                    if (mLastAudioIndex > 0 && mLastAudioIndex < cursor.getCount() - 1) {
                        mActivity.showDialog(mActivity.getString(R.string.last_play), "Yes", "No", new DialogClickListener() {
                            @Override
                            public void onPositiveButtonClick() {
                                showAudioOptionDialog(new OnAudioOptionSelected() {
                                    @Override
                                    public void selectedOption(int which) {
                                        playProcedure(which, mLastAudioIndex, cursor.getCount() - 1, false);
                                    }
                                });

                            }

                            @Override
                            public void onNegativeButtonClick() {
                                mLastAudioIndex = 0;
                                showAudioOptionDialog(new OnAudioOptionSelected() {
                                    @Override
                                    public void selectedOption(int which) {
                                        playProcedure(which, 1, cursor.getCount() - 1, false);

                                    }
                                });

                            }
                        });
                    } else {

                        mLastAudioIndex = 0;
                        showAudioOptionDialog(new OnAudioOptionSelected() {
                            @Override
                            public void selectedOption(int which) {
                                playProcedure(which, 1, cursor.getCount() - 1, false);
                            }
                        });

                    }
                }
                break;
            case R.id.btn_stop:
                // The stop, next, previous and pause controls need a player built by an earlier
                // play request, because mMediaPlayerHelper is only created in onDownloadingStarts.
                mMediaPlayerHelper.stop();
                break;

            case R.id.btn_play_preference:
                // The dialog shown here later calls setRangeAudioDialog, initRangeDialogValues and
                // onRangePlayButtonClick on this view.
                RangeAudioDialog.newInstance().show(mActivity.getSupportFragmentManager(), "Dialog");
                break;

            case R.id.btn_next:
                mMediaPlayerHelper.playNext();
                break;
            case R.id.btn_previous:
                mMediaPlayerHelper.playPrevious();
                break;

            case R.id.btn_repeat:
                repeat();
                break;
            case R.id.btn_play_pause:
                // The tag is written by the player callbacks: "playing" after start or resume, and
                // "pause" after pause or finishOrStop.
                if (view.getTag().toString().equalsIgnoreCase("playing"))
                    mMediaPlayerHelper.pause();
                else
                    mMediaPlayerHelper.resume();
                break;
            case R.id.btn_cancel:
                mDownloadService.stopDownload();
                break;

            case R.id.menu:
                if (mActionMenu.isOpened()) {
                    onActionMenuExpand();
                } else {
                    onActionMenuCollapse();
                }
                // fall through

            case R.id.txt_to:
            // Both pickers share one popup of numbers; showMenu appends the chosen number to the
            // view's tag to form the label that getFromValue and getToValue parse back.
            case R.id.txt_from:
                showMenu(view);
                break;

            case R.id.txt_qari:
                showQariMenu(view);
        }
    }

    /**
     * A null model gives an empty list, so the add and remove calls in the bookmark action and
     * updateBookmarkList never see a null list.
     */
    private void setupBookmark() {
        BookmarkModel instance = BookmarkModel.getInstance(getBaseActivity());
        if (instance == null) {
            mBookmarksList = new ArrayList<>();
        } else
            mBookmarksList = instance.getBookmarksListModels();

    }

    /**
     * Each press moves the badge one step through 1, 2, 3, infinity and back to 1; with "3" on the
     * badge it shows infinity and sets mRepeatCount to 100, and with infinity it goes back to 1.
     * It also sets mRepeatEachAyat to -1, and both values only take effect when
     * onDownloadingStarts next builds a player.
     */
    private void repeat() {
        mRepeatEachAyat = -1;
        String text = mTxtRepeatCount.getText().toString();
        if (text.equalsIgnoreCase(mActivity.getString(R.string.infinity))) {
            mRepeatCount = 1;
            mTxtRepeatCount.setText("1");
        } else if (text.isEmpty()) {
            mTxtRepeatCount.setText("1");
            mRepeatCount = 1;
        } else {
            // Any other text is read as the current count and raised by one, so "1" becomes 2 and
            // "2" becomes 3.
            mRepeatCount = Integer.parseInt(text);
            if (mRepeatCount == 3) {
                mTxtRepeatCount.setText(mActivity.getString(R.string.infinity));
                mRepeatCount = 100;//for infinity
            } else {
                mRepeatCount += 1;
                mTxtRepeatCount.setText(String.valueOf(mRepeatCount));
            }
        }
    }

    /**
     * Strips the from label out of the text with replaceAll, which reads the label as a regular
     * expression, and parses what is left; any failure, such as text holding only the label,
     * returns 1.
     */
    private int getFromValue() {
        int fromSelected;
        try {
            String fromText = txtFrom.getText().toString();
            fromText = fromText.replaceAll(mActivity.getString(R.string.from), "");
            fromSelected = Integer.parseInt(fromText);
        } catch (Exception e) {
            fromSelected = 1;
        }
        return fromSelected;
    }


    /**
     * Parsed the same way as getFromValue; on failure it falls back to the cursor's row count, or
     * to 3 if reading the count throws too, for example when the cursor is null.
     */
    private int getToValue() {
        int toSelected;
        try {
            String toText = txtTo.getText().toString();
            toText = toText.replaceAll(mActivity.getString(R.string.to), "");
            toSelected = Integer.parseInt(toText);

        } catch (Exception e) {
            try {
                toSelected = cursor.getCount();
            } catch (Exception e1) {
                toSelected = 3;
            }
        }
        return toSelected;
    }

    /**
     * Builds a range playlist with isRange true, so playProcedure appends to the lists created
     * here and does not bind the service itself; binding is left until the end, once the repeat
     * values are in place. Both parts use option 0, so a range plays Arabic audio only.
     */
    private void starPlayAudioWithRange(AudioRangeModel model) {
        mFileList = new ArrayList<>();
        mCompletePathFileLsit = new ArrayList<>();
        mAudioFileList = new ArrayList<>();
        // Across two surahs the request is split into two parts: from-start to from-end, then ayat
        // 1 to the to-ayat. Both calls append to the lists created above.
        // Each part reads the rows of its own surah, which need not be the one on screen; the
        // chapter's cursor is put back afterwards.
        Cursor chapterCursor = cursor;
        // Saving the chapter cursor first lets playProcedure, which reads only the cursor field,
        // walk another surah's rows.
        cursor = mActivity.getDataFromDb(mActivity, model.getAudioModel().getFromSuratId(), ReadingQuranEnum.SURAH);
        if (Integer.parseInt(model.getAudioModel().getFromSuratId()) != Integer.parseInt(model.getAudioModel().getToStartId())) {
            // only play arabic for end and start time...
            playProcedure(0, Integer.parseInt(model.getAudioModel().getFromStartAyatId()), Integer.parseInt(model.getAudioModel().getFromEndAyatId()), true);
            // The first part's cursor is closed before the field is pointed at the second surah's
            // rows, since nothing else keeps a reference to it.
            cursor.close();
            cursor = mActivity.getDataFromDb(mActivity, model.getAudioModel().getToStartId(), ReadingQuranEnum.SURAH);
            playProcedure(0, 1, Integer.parseInt(model.getAudioModel().getToStartAyatId()), true);
        } else
            playProcedure(0, Integer.parseInt(model.getAudioModel().getFromStartAyatId()), Integer.parseInt(model.getAudioModel().getToStartAyatId()), true);
        // Closes whichever part cursor is current, one surah or the second of two, before the
        // chapter cursor comes back.
        cursor.close();
        cursor = chapterCursor;
        // These are set after playProcedure and before binding, because onDownloadingStarts reads
        // them once the service connects.
        mRepeatCount = model.getRepeatAll();
        mRepeatEachAyat = model.getRepeatEachAyat();

        mActivity.bindService(mServiceIntent, mFileDownloadConnection, Context.BIND_AUTO_CREATE);
    }


    public void setRangeAudioDialog(RangeAudioDialog dialogFragment) {
        this.mDialogFragment = dialogFragment;
    }

    /**
     * Surah ids are the spinner positions plus one, and each surah's end ayat is the last item of
     * its ayat spinner. Any exception, such as a spinner with no selection, is printed and nothing
     * plays.
     */
    public void onRangePlayButtonClick() {
        try {
            int mFromSuratId = mDialogFragment.mSpinnerFromSurahName.getSelectedItemPosition() + 1;
            int mToSuratId = mDialogFragment.mSpinnerToSurahName.getSelectedItemPosition() + 1;
            String mFromSuratStartAyatId = mDialogFragment.mSpinnerFrom.getSelectedItem().toString();
            String mFromSuratEndAyatId = mDialogFragment.mSpinnerFrom.getItemAtPosition(mDialogFragment.mSpinnerFrom.getCount() - 1).toString();
            String mToSuratStartAyatId = mDialogFragment.mSpinnerTo.getSelectedItem().toString();
            String mToSuratEndAyatId = mDialogFragment.mSpinnerTo.getItemAtPosition(mDialogFragment.mSpinnerTo.getCount() - 1).toString();
            String repeatAyatText = mDialogFragment.mSpinnerRepeatAll.getSelectedItem().toString();
            String repeatEachText = mDialogFragment.mSpinnerRepeatEach.getSelectedItem().toString();
            // "3x" parses to 3, any other text without an x becomes 10000, and exactly "0" is
            // turned into 0 by the next two lines.
            int repeatAll = repeatAyatText.contains("x") ? Integer.parseInt(repeatAyatText.replace("x", "")) : 10000;
            int repeatEach = repeatEachText.contains("x") ? Integer.parseInt(repeatEachText.replace("x", "")) : 10000;
            repeatAll = repeatAyatText.equals("0") ? 0 : repeatAll;
            repeatEach = repeatEachText.equals("0") ? 0 : repeatEach;
            // onDownloadingStarts lists every play, and 10000 x 10000 plays do not fit in memory,
            // so the unbounded choice plays like the repeat button's infinity: 100 times.
            repeatAll = Math.min(repeatAll, 100);
            repeatEach = Math.min(repeatEach, 100);

            AudioEntity model = new AudioEntity(mFromSuratId + "", mToSuratId + ""
                    , mFromSuratStartAyatId, mFromSuratEndAyatId, mToSuratStartAyatId, mToSuratEndAyatId);
            starPlayAudioWithRange(new AudioRangeModel(model, repeatEach, repeatAll));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Receives the index chosen in showAudioOptionDialog; this is the position in the filtered
     * option list.
     */
    interface OnAudioOptionSelected {
        void selectedOption(int which);
    }


    public void onActionMenuExpand() {
        mBottomLayout.setVisibility(View.VISIBLE);
    }

    public void onActionMenuCollapse() {
        mBottomLayout.setVisibility(View.GONE);
    }

    /**
     * Writes the in-memory bookmark list back into the BookmarkModel singleton; exceptions are
     * printed and the write is dropped.
     */
    public void updateBookmarkList() {
        try {
            // The list is written back even when empty.
            if (mBookmarksList != null) {
                Utilities.printJSON("json", mBookmarksList);
                BookmarkModel.setInstance(mActivity, new BookmarkModel(mBookmarksList));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null note is passed as an empty string, so NotesActivity always gets a NOTES extra.
     */
    public void moveToNotesScreen(String surahNumber, String ayatNumber, String note) {
        Intent intent = new Intent(mActivity, NotesActivity.class);

        intent.putExtra("SURAT_NUMBER", surahNumber);
        intent.putExtra("AYAT_NUMBER", ayatNumber);
        if (note == null)
            intent.putExtra("NOTES", "");
        else
            intent.putExtra("NOTES", note);
        mActivity.changeActivity(intent, false);

    }

    /**
     * Reads preferences on every call and does not change mSelectedTranslation; the default is the
     * same as in setSelectedTranslation.
     */
    public String getSelectedTranslation() {
        String saveString = Utilities.getSaveString(mActivity, "SELECTED_TRANSLATION_FOR_QURAN");
        return saveString == null ? Utilities.TranslationAndTafseer.JUNA_GARHI.getValue() : saveString;
    }

    public void setSelectedTranslation() {
        mSelectedTranslation = Utilities.getSaveString(mActivity, "SELECTED_TRANSLATION_FOR_QURAN");
        if (mSelectedTranslation == null) {
            mSelectedTranslation = Utilities.TranslationAndTafseer.JUNA_GARHI.getValue();
        }
    }

    /**
     * Stores the saved tafseer without a default, so it can be null until initAsynTask fills in
     * TAFSEER_TAQI_USMANI.
     */
    public void setSelectedTafseer() {
        mActivity.mSelectedTafseer = Utilities.getSaveString(mActivity, "SELECTED_TAFSEER");
    }


    /**
     * Only these three tafseers have audio; a null tafseer returns false before the lookup.
     */
    public boolean isTafseerAudioAvailable() {

        if (mActivity.mSelectedTafseer == null)
            return false;

        switch (Utilities.TranslationAndTafseer.get(mActivity.mSelectedTafseer)) {
            case TAFSEER_MODOODI:
            case TAFSEER_TAQI_USMANI:
            case TAFSEER_DR_ISRAR:
                return true;
            default:
                return false;

        }
    }

    /**
     * Lists the translations that playProcedure's switches map to an audio folder; the result
     * decides whether showAudioOptionDialog keeps options 1 to 3.
     */
    public boolean isTranslationAudioAvailable() {
        switch (Utilities.TranslationAndTafseer.get(mSelectedTranslation)) {

            case ENGLISH:
            case URDU:
            case JUNA_GARHI:
            case ROMAN_URDU:
            case MODOODI:
            case TAQI_USMAI:
            case TIBYAN:
                return true;
            default:
                return false;

        }
    }

    /**
     * Saves the player's last position under the per-chapter key that onClick reads back to offer
     * a resume; onPlayListStop calls it, but onPlayListFinished does not.
     */
    public void saveCurrentAudioPlayState() {
        // 0 for Parah 1 for surah id
        String key = mActivity.mSource == ReadingQuranEnum.PARA ? "0_" : "1_";
        Utilities.saveInt(mActivity, "LAST_PLAYING_INDEX_" + key + mChapterNumber, mCurrentPlayIndex);
    }

    public void setLastSeen() {

    }


    /**
     * Sets up free-form recognition with the ar-EG language tag and partial results turned on;
     * results arrive through the RecognitionListener methods below.
     */
    public void initSpeechRecognize() {
        speech = SpeechRecognizer.createSpeechRecognizer(mActivity);
        speech.setRecognitionListener(this);
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getClass().getPackage().getName());
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ar-EG");
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);

    }

    public void startSpeech() {
        speech.startListening(recognizerIntent);
    }

    public void stopSpeech() {
        speech.stopListening();
    }

    /**
     * Safe to call before initSpeechRecognize has run, because of the null check.
     */
    public void destroySpeech() {
        if (speech != null)
            speech.destroy();
    }

    /**
     * Only onResults acts on recognition; the other listener methods here are left empty.
     */
    @Override
    public void onReadyForSpeech(Bundle bundle) {

    }

    @Override
    public void onBeginningOfSpeech() {

    }

    @Override
    public void onRmsChanged(float v) {
    }

    @Override
    public void onBufferReceived(byte[] bytes) {

    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onError(int error) {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onPrepared() {
    }

    /**
     * Compares the top recognition result with the ayat's Arabic text without diacritics, ignoring
     * case, and colours row mSingleAyatIndex green on a match and red otherwise. mSingleAyat must
     * already be set by onAyatMenuClick.
     */
    @Override
    public void onResults(Bundle results) {
        ArrayList<String> spokenText = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (spokenText != null && spokenText.size() > 0) {


            String arabic_without_aeraab = mSingleAyat.getArabic_without_aeraab();
            String s = spokenText.get(0);
            if (arabic_without_aeraab.equalsIgnoreCase(s)) {
                Log.e(TAG, "TRUE");
                mAdapter.setColorId(R.color.pureVpn_green_button);
                mAdapter.setRecitationPosition(mSingleAyatIndex);
            } else {
                Log.e(TAG, "FALSE");
                mAdapter.setColorId(R.color.pureVpn_red_button);
                mAdapter.setRecitationPosition(mSingleAyatIndex);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPartialResults(Bundle bundle) {
    }

    @Override
    public void onEvent(int i, Bundle bundle) {

    }

    /**
     * Stops the player if it is still playing, then releases it; any error is printed so that the
     * rest of teardown goes on.
     */
    public void onDestroy() {
        try {
            if (mMediaPlayerHelper != null && mMediaPlayerHelper.mediaPlayer != null) {
                if (mMediaPlayerHelper.mediaPlayer.isPlaying()) {
                    mMediaPlayerHelper.mediaPlayer.stop();
                }
                mMediaPlayerHelper.mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void currentPayingType(Utilities.DownloadingTypes downloadingType) {
    }

    //0 for arabic //1 for arabic and translation 2 for only translation //3 for arabic and tafseer
    private void playProcedure(int which, int start, int end, boolean isRange) {
        int surahAtTawbah = 9;
        try {

            cursor.moveToFirst();
            mCurrentAudioPlayingOption = which;
            String surahNumber = cursor.getString(cursor.getColumnIndexOrThrow("surat_id"));
            if (start == 1) {
                start = 0;
                cursor.moveToFirst();
            } else {
                if (surahNumber.equalsIgnoreCase(String.valueOf(surahAtTawbah))) {
                    start = start - 1;
                }
            }
            if (surahNumber.equals(String.valueOf(surahAtTawbah))) {
                end = end - 1;
            }
            cursor.moveToPosition(start);
            // keeps the last assigned folder across ayats
            String folder = null;


            // A new intent is made on every call; starPlayAudioWithRange binds with the one left
            // by the last part.
            mServiceIntent = new Intent(mActivity, FileDownloadService.class);
            // In a range the lists are kept, so the second surah's entries follow the first's.
            if (!isRange) {
                mFileList = new ArrayList<>();
                mCompletePathFileLsit = new ArrayList<>();
                mAudioFileList = new ArrayList<>();

            }

            // When the adjusted range is empty, the method returns before binding, so no playback
            // starts.
            if (end < start) {
                return;
            }

            // 0 for arabic //1 for arabic and translation 2 for only translation //3 for arabic and tafseer

            for (int i = start; i <= end; i++) {
                String surahNumberTemp = cursor.getString(cursor.getColumnIndexOrThrow("surat_id"));
                String ayatNumber = cursor.getString(cursor.getColumnIndexOrThrow("ayat_number"));
                String fileNameTemp;
                // Every file name below is built from these formatted numbers or from the raw
                // surat_id and ayat_number columns, depending on the folder.
                FormattedSuratAyatEntity ayatAndSurahNumber = Utilities.getFormatAyatAndSurahNumber(surahNumberTemp, ayatNumber);

                // Option 0 adds one Arabic file per ayat, at "arabic/<qari
                // text>/<surah>_<ayat>.mp3", with both numbers taken from
                // getFormatAyatAndSurahNumber.
                if (which == 0) {
                    fileNameTemp = DownloadingTypes.ARABIC.name().toLowerCase() + "/" + txtQari.getText().toString() + "/" + ayatAndSurahNumber.getSuratNo() + "_" + ayatAndSurahNumber.getAyatNo() + ".mp3";
                    mFileList.add(fileNameTemp);
                    mCompletePathFileLsit.add(Utilities.getDirPath(mActivity) + fileNameTemp);
                    // Each entry stores the cursor row it came from, so all the files of one ayat
                    // share that row.
                    mAudioFileList.add(new AudioFileListModel(fileNameTemp, Utilities.getDirPath(mActivity) + fileNameTemp, cursor.getPosition()));
                } else if (which == 1) {
                    fileNameTemp = DownloadingTypes.ARABIC.name().toLowerCase() + "/" + txtQari.getText().toString() + "/" + ayatAndSurahNumber.getSuratNo() + "_" + ayatAndSurahNumber.getAyatNo() + ".mp3";
                    mFileList.add(fileNameTemp);
                    mCompletePathFileLsit.add(Utilities.getDirPath(mActivity) + fileNameTemp);
                    mAudioFileList.add(new AudioFileListModel(fileNameTemp, Utilities.getDirPath(mActivity) + fileNameTemp, cursor.getPosition()));

                    switch (Utilities.TranslationAndTafseer.get(mSelectedTranslation)) {
                        case ENGLISH:
                            folder = DownloadingTypes.ENGLISH.name().toLowerCase();
                            // The English name uses the loop counter i, not the ayat column, as
                            // its second number.
                            fileNameTemp = ayatAndSurahNumber.getSuratNo() + "-" + i + ".mp3";
                            break;
                        case URDU:
                        case JUNA_GARHI:
                            folder = DownloadingTypes.URDU.name().toLowerCase();
                            // The Urdu files use the raw column values and an upper-case .MP3
                            // extension.
                            fileNameTemp = surahNumberTemp + "-" + ayatNumber + ".MP3";
                            break;
                        case MODOODI:
                            folder = DownloadingTypes.TAFEE_UL_QURAN.name().toLowerCase();
                            fileNameTemp = ayatAndSurahNumber.getSuratNo() + "-" + ayatAndSurahNumber.getAyatNo() + ".mp3";
                            break;
                        // Roman Urdu is read with Mufti Taqi Usmani's translation audio.
                        case ROMAN_URDU:
                        case TAQI_USMAI:
                            folder = DownloadingTypes.TAQI_USMANI.name().toLowerCase();
                            fileNameTemp = ayatAndSurahNumber.getSuratNo() + "-" + ayatAndSurahNumber.getAyatNo() + ".mp3";
                            break;
                        case TIBYAN:
                            folder = DownloadingTypes.TIBYAN_UL_QURAN.name().toLowerCase();
                            fileNameTemp = surahNumberTemp + "-" + ayatNumber + ".mp3";
                            break;
                        default:
                            fileNameTemp = surahNumberTemp + "-" + ayatNumber + ".mp3";
                            break;
                    }

                    mFileList.add(folder + "/" + fileNameTemp);
                    mCompletePathFileLsit.add(Utilities.getDirPath(mActivity) + folder + "/" + fileNameTemp);
                    mAudioFileList.add(new AudioFileListModel(folder + "/" + fileNameTemp, Utilities.getDirPath(mActivity) + folder + "/" + fileNameTemp, cursor.getPosition()));
                } else if (which == 2) {
                    switch (Utilities.TranslationAndTafseer.get(mSelectedTranslation)) {
                        case ENGLISH:
                            folder = DownloadingTypes.ENGLISH.name().toLowerCase();
                            fileNameTemp = ayatAndSurahNumber.getSuratNo() + "-" + i + ".mp3";
                            break;
                        case URDU:
                        case JUNA_GARHI:
                            folder = DownloadingTypes.URDU.name().toLowerCase();
                            fileNameTemp = surahNumberTemp + "-" + ayatNumber + ".MP3";
                            break;
                        case MODOODI:
                            folder = DownloadingTypes.TAFEE_UL_QURAN.name().toLowerCase();
                            fileNameTemp = ayatAndSurahNumber.getSuratNo() + "-" + ayatAndSurahNumber.getAyatNo() + ".mp3";
                            break;
                        case ROMAN_URDU:
                        case TAQI_USMAI:
                            folder = DownloadingTypes.TAQI_USMANI.name().toLowerCase();
                            fileNameTemp = ayatAndSurahNumber.getSuratNo() + "-" + ayatAndSurahNumber.getAyatNo() + ".mp3";
                            break;
                        case TIBYAN:
                            folder = DownloadingTypes.TIBYAN_UL_QURAN.name().toLowerCase();
                            fileNameTemp = surahNumberTemp + "-" + ayatNumber + ".mp3";
                            break;
                        default:
                            fileNameTemp = surahNumberTemp + "-" + ayatNumber + ".mp3";
                            break;
                    }

                    mFileList.add(folder + "/" + fileNameTemp);
                    mCompletePathFileLsit.add(Utilities.getDirPath(mActivity) + folder + "/" + fileNameTemp);
                    mAudioFileList.add(new AudioFileListModel(fileNameTemp, Utilities.getDirPath(mActivity) + folder + "/" + fileNameTemp, cursor.getPosition()));
                } else {
                    fileNameTemp = DownloadingTypes.ARABIC.name().toLowerCase() + "/" + txtQari.getText().toString() + "/" + ayatAndSurahNumber.getSuratNo() + "_" + ayatAndSurahNumber.getAyatNo() + ".mp3";
                    mFileList.add(fileNameTemp);
                    mCompletePathFileLsit.add(Utilities.getDirPath(mActivity) + fileNameTemp);
                    mAudioFileList.add(new AudioFileListModel(fileNameTemp, Utilities.getDirPath(mActivity) + fileNameTemp, cursor.getPosition()));
                    switch (Utilities.TranslationAndTafseer.get(mSelectedTranslation)) {
                        case ENGLISH:
                            folder = DownloadingTypes.ENGLISH.name().toLowerCase();
                            fileNameTemp = ayatAndSurahNumber.getSuratNo() + "-" + i + ".mp3";
                            break;
                        case URDU:
                        case JUNA_GARHI:
                            folder = DownloadingTypes.URDU.name().toLowerCase();
                            fileNameTemp = surahNumberTemp + "-" + ayatNumber + ".MP3";
                            break;
                        case MODOODI:
                            folder = DownloadingTypes.TAFEE_UL_QURAN.name().toLowerCase();
                            fileNameTemp = ayatAndSurahNumber.getSuratNo() + "-" + ayatAndSurahNumber.getAyatNo() + ".mp3";
                            break;
                        case ROMAN_URDU:
                        case TAQI_USMAI:
                            folder = DownloadingTypes.TAQI_USMANI.name().toLowerCase();
                            fileNameTemp = ayatAndSurahNumber.getSuratNo() + "-" + ayatAndSurahNumber.getAyatNo() + ".mp3";
                            break;
                        case TIBYAN:
                            folder = DownloadingTypes.TIBYAN_UL_QURAN.name().toLowerCase();
                            fileNameTemp = surahNumberTemp + "-" + ayatNumber + ".mp3";
                            break;
                        default:
                            fileNameTemp = surahNumberTemp + "-" + ayatNumber + ".mp3";
                            break;
                    }

                    mFileList.add(folder + "/" + fileNameTemp);
                    mCompletePathFileLsit.add(Utilities.getDirPath(mActivity) + folder + "/" + fileNameTemp);
                    mAudioFileList.add(new AudioFileListModel(folder + "/" + fileNameTemp, Utilities.getDirPath(mActivity) + folder + "/" + fileNameTemp, cursor.getPosition()));

                    switch (Utilities.TranslationAndTafseer.get(mActivity.mSelectedTafseer)) {
                        case TAFSEER_MODOODI:
                            folder = DownloadingTypes.TAFEEM_UL_QURAN_TAFSEER.name().toLowerCase();
                            fileNameTemp = ayatAndSurahNumber.getSuratNo() + "-" + ayatAndSurahNumber.getAyatNo() + "-T.mp3";
                            mFileList.add(folder + "/" + fileNameTemp);
                            mCompletePathFileLsit.add(Utilities.getDirPath(mActivity) + folder + "/" + fileNameTemp);
                            mAudioFileList.add(new AudioFileListModel(folder + "/" + fileNameTemp, Utilities.getDirPath(mActivity) + folder + "/" + fileNameTemp, cursor.getPosition()));
                            break;
                        case TAFSEER_TAQI_USMANI:
                            // a failure here skips only this ayat's tafseer
                            try {
                                folder = DownloadingTypes.TAFSEER_TAQI_USMANI.name().toLowerCase();
                                // The column holds one number or a comma-separated list. For surah
                                // 2, "3,12" adds "tafseer_taqi_usmani/2/03.mp3" and
                                // "tafseer_taqi_usmani/2/12.mp3", numbers under 10 gain a leading
                                // zero, and an empty value adds nothing.
                                String tafseerNo = cursor.getString(cursor.getColumnIndexOrThrow("taqi_tafseer_audio_no"));
                                if (!tafseerNo.isEmpty()) {
                                    if (tafseerNo.contains(",")) {
                                        String[] split = tafseerNo.split(",");
                                        for (String aSplit : split) {
                                            int No = Integer.parseInt(aSplit);
                                            fileNameTemp = folder + "/" + surahNumberTemp + "/" + (No < 10 ? ("0" + No) : (No)) + ".mp3";
                                            mFileList.add(fileNameTemp);
                                            mCompletePathFileLsit.add(Utilities.getDirPath(mActivity) + fileNameTemp);
                                            mAudioFileList.add(new AudioFileListModel(fileNameTemp, Utilities.getDirPath(mActivity) + fileNameTemp, cursor.getPosition()));
                                        }
                                    } else {
                                        int No = Integer.parseInt(tafseerNo);
                                        fileNameTemp = folder + "/" + surahNumberTemp + "/" + (No < 10 ? ("0" + No) : No) + ".mp3";
                                        mFileList.add(fileNameTemp);
                                        mCompletePathFileLsit.add(Utilities.getDirPath(mActivity) + fileNameTemp);
                                        mAudioFileList.add(new AudioFileListModel(fileNameTemp, Utilities.getDirPath(mActivity) + fileNameTemp, cursor.getPosition()));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Crashlytics.logException(e);
                            }
                            break;
                        case TAFSEER_DR_ISRAR:
                            folder = DownloadingTypes.DR_ISRAR.name().toLowerCase();
                            fileNameTemp = ayatAndSurahNumber.getSuratNo() + "_" + ayatAndSurahNumber.getAyatNo() + ".mp3";
                            mFileList.add(folder + "/" + fileNameTemp);
                            mCompletePathFileLsit.add(Utilities.getDirPath(mActivity) + folder + "/" + fileNameTemp);
                            mAudioFileList.add(new AudioFileListModel(folder + "/" + fileNameTemp, Utilities.getDirPath(mActivity) + folder + "/" + fileNameTemp, cursor.getPosition()));
                            break;
                    }
                }
                // The loop moves the cursor itself instead of seeking to i, so it depends on the
                // moveToPosition(start) done earlier.
                cursor.moveToNext();
            }
            // Rewinds so that later readers of the shared cursor, such as initRangeDialogValues,
            // start from row 0.
            cursor.moveToFirst();

            Utilities.printJSON(TAG, mFileList);
            Utilities.printJSON(TAG, mCompletePathFileLsit);
            // Binding triggers onServiceConnected, which builds the player and starts the download
            // of mFileList.
            if (!isRange)
                mActivity.bindService(mServiceIntent, mFileDownloadConnection, Context.BIND_AUTO_CREATE);

        } catch (Exception e) {
            // Any failure while building the list is only reported to Crashlytics, and nothing is
            // bound, so playback does not start.
            try {
                Crashlytics.logException(e);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }


    @Override
    public void onDownload(String updateData) {

    }

    /**
     * Offers the numbers 1 to count - 1; the picked number is appended to the view's tag, which
     * holds the label that getFromValue and getToValue strip off again.
     */
    private void showMenu(View v) {
        PopupMenu popup = new PopupMenu(mActivity, v);
        for (int i = 1; i < cursor.getCount(); i++) {
            popup.getMenu().add("" + i);

        }
        popup.show();
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                CustomTextView txtView = (CustomTextView) v;
                String text = txtView.getTag().toString() + item.getTitle();
                txtView.setText(text);
                return false;
            }
        });

    }


    /**
     * Saves the choice under Utilities.QARI and shows it in txtQari, whose text playProcedure puts
     * into the next Arabic paths.
     */
    private void showQariMenu(View v) {
        PopupMenu popup = new PopupMenu(mActivity, v);
        final String[] qaries = mActivity.getResources().getStringArray(R.array.qari);
        for (String qari : qaries) {
            popup.getMenu().add(qari);
        }
        popup.show();
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                CustomTextView txtView = (CustomTextView) v;
                txtView.setText(item.getTitle());
                Utilities.saveString(mActivity, Utilities.QARI, item.getTitle().toString());

                return false;
            }
        });

    }


    @Override
    public void onDownloadingUpdate(final int count, final String update) {

        // Progress is posted through runOnUiThread before the views are touched.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgressbar.setProgress(count);
                mTxtDownloadingProgress.setText(update);
            }
        });

    }

    @Override
    public void onDownloadingStarts() {
        mLayoutPlayMenu.setVisibility(View.GONE);
        mDownloadingLayout.setVisibility(View.VISIBLE);
        ListIterator<AudioFileListModel> mList = mAudioFileList.listIterator();

        // The resume index is scaled from ayats to files for the options that add more than one
        // file per ayat: a saved 4 becomes 8 with option 1 and 12 with option 3.
        if (mLastAudioIndex != 0) {
            if (mCurrentAudioPlayingOption == 1) {
                mLastAudioIndex = mLastAudioIndex * 2;
            }
            if (mCurrentAudioPlayingOption == 3) {
                mLastAudioIndex = mLastAudioIndex * 3;
            }
        }
        // -1 comes from the repeat button and forces the expanding path, where it counts as one
        // play per ayat. Each file is copied mRepeatEachAyat times, then the whole list is copied
        // mRepeatCount times. Files a, b with 2 and 3 give a a b b three times, 12 entries. The
        // range dialog's unbounded choice, held at 100, expands the same way.
        if (mRepeatEachAyat > 1 || mRepeatEachAyat == -1) {
            List<AudioFileListModel> data = new ArrayList<>();
            for (int i = 0; i < mAudioFileList.size(); i++) {
                // The -1 is turned into 1 inside the loop, so with an empty mAudioFileList it
                // stays -1 and is passed as is to PlayListPreferences.
                if (mRepeatEachAyat == -1) {
                    mRepeatEachAyat = 1;
                }

                for (int j = 0; j < mRepeatEachAyat; j++) {
                    data.add(mAudioFileList.get(i));
                }
            }

            // With mRepeatCount 0, as the range dialog's "0" gives, this list stays empty.
            List<AudioFileListModel> repeatAll = new ArrayList<>(data.size() * mRepeatCount);
            for (int i = 0; i < mRepeatCount; i++) {
                repeatAll.addAll(data);

            }
            ListIterator<AudioFileListModel> listIterator = repeatAll.listIterator();
            mMediaPlayerHelper = new MediaPlayerHelper(getBaseActivity(), new PlayListPreferences(listIterator, mRepeatEachAyat, mRepeatCount));

        } else {
            // Without a per-ayat repeat, the list is not copied; the repeat values go to
            // PlayListPreferences as they are.
            mMediaPlayerHelper = new MediaPlayerHelper(getBaseActivity(), new PlayListPreferences(mList, mRepeatEachAyat, mRepeatCount));
        }
        // Callbacks are registered only after the player is built, so each new player reports back
        // to this view.
        mMediaPlayerHelper.registerMediaPlayerCallbacks(this);

    }


    @Override
    public void onDownloadingResume() {

    }

    @Override
    public void onDownloadingFinish() {
        // Posted through runOnUiThread, unlike onDownloadingStop, which changes the view directly.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDownloadingLayout.setVisibility(View.GONE);

            }
        });

    }

    @Override
    public void onDownloadingStop() {
        mDownloadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFirstFileDownloaded() {
        mMediaPlayerHelper.playAudioList();
    }

    @Override
    public void onAlreadyDownloadedAllFile() {
        mMediaPlayerHelper.playAudioList();
        mDownloadingLayout.setVisibility(View.GONE);
    }

    /**
     * When the service connects, this view registers as its client and builds the player before
     * asking for the files, so no download callback comes before mMediaPlayerHelper exists. The
     * file list is sent with the ARABIC type whatever the option.
     */
    private final ServiceConnection mFileDownloadConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            FileDownloadService.LocalBinder binder = (FileDownloadService.LocalBinder) service;
            mDownloadService = binder.getServiceInstance();
            mDownloadService.registerClient(ReadingQuranActivityView.this); // register as client for download callbacks
            onDownloadingStarts();
            Log.d(TAG, "Connected");
            FileDownloadService.startActionDownloadListOfFiles(mActivity, mFileList, DownloadingTypes.ARABIC);


        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            Log.d(TAG, "Disconnected");
        }
    };


    /**
     * Any exception from unbindService is swallowed, such as the IllegalArgumentException it
     * throws when the connection is not bound.
     */
    public void unBindService() {
        try {
            if (mFileDownloadConnection != null)
                mActivity.unbindService(mFileDownloadConnection);
        } catch (Exception e) {
        }

    }

    @Override
    public void onPlayListFinished() {
        finishOrStop();
    }

    @Override
    public void onPlayListStart() {
        btnPlayPause.setImageResource(R.drawable.ic_pause_black);
        btnPlayPause.setTag("playing");

    }

    @Override
    public void onPlayListPause() {
        btnPlayPause.setImageResource(R.drawable.ic_play_black);
        btnPlayPause.setTag("pause");
    }

    @Override
    public void onPlayListStop() {
        saveCurrentAudioPlayState();
        finishOrStop();
    }

    @Override
    public void currentPlayIndex(int position) {
        mLayoutPlayOptions.setVisibility(View.VISIBLE);
        mCurrentPlayIndex = position;
        mAdapter.setCurrentPosition(position);
        mAdapter.notifyDataSetChanged();
        mListView.setSelection(position);
    }

    @Override
    public void onResumePlayList() {
        btnPlayPause.setImageResource(R.drawable.ic_pause_black);
        btnPlayPause.setTag("playing");
    }

    /**
     * Puts the repeat badge, counters and single-ayat index back to their defaults, stops the
     * service through mDownloadService, which must be set, then restores the play controls and
     * unbinds.
     */
    private void finishOrStop() {
        mTxtRepeatCount.setText("1");
        mSingleAyatIndex = -1;
        mRepeatEachAyat = 1;
        mRepeatCount = 1;
        mCurrentPlayIndex = 0;
        mDownloadService.stopSelf();
        mLayoutPlayOptions.setVisibility(View.GONE);
        mLayoutPlayMenu.setVisibility(View.VISIBLE);
        btnPlayPause.setImageResource(R.drawable.ic_play_black);
        btnPlayPause.setTag("pause");
        unBindService();

    }



    /**
     * Opens a dialog of actions for one ayat and keeps the ayat in mSingleAyat for onResults.
     * Nothing happens while no cursor is loaded.
     */
    public void onAyatMenuClick(View view, final TblCompleteQuranEntity singleAyat) {
        if (cursor == null)
            return;
        mSingleAyat = singleAyat;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mActivity);
        LayoutInflater inflater = mActivity.getLayoutInflater();
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.layout_ayat_option, null);
        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

        View btnBookMrk = dialogView.findViewById(R.id.btn_bookmark);
        btnBookMrk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

                // The bookmark flag toggles the database row through the activity and the
                // in-memory list; remove finds the entry through BookmarksListEntity equality.
                if (singleAyat.isBookmarked() == 1) {
                    mActivity.setBookmark(false, Integer.parseInt(singleAyat.getSurat_id()), Integer.parseInt(singleAyat.getAyat_number()));
                    mBookmarksList.remove(new BookmarksListEntity(Integer.parseInt(singleAyat.getSurat_id()), Integer.parseInt(singleAyat.ayat_number)));
                    Utilities.toast(mActivity, "Your bookmark has been unset!");
                    GAUtils.setGoogleAnalyticsEvents("Quran", "Unbookmark", "surah and ayat :" + singleAyat.getSurat_id() + " and " + singleAyat.getAyat_number());


                } else {

                    mActivity.setBookmark(true, Integer.parseInt(singleAyat.getSurat_id()), Integer.parseInt(singleAyat.getAyat_number()));
                    mBookmarksList.add(new BookmarksListEntity(Integer.parseInt(singleAyat.getSurat_id()), Integer.parseInt(singleAyat.getAyat_number())));
                    Utilities.toast(mActivity, "Your bookmark has been set!");
                    GAUtils.setGoogleAnalyticsEvents("Quran", "Bookmark", "surah and ayat :" + singleAyat.getSurat_id() + " and " + singleAyat.getAyat_number());
                }
                // Querying again picks up the new flag; the adapter swaps in the fresh cursor, the
                // old one is closed, and the cursor field now points to the new rows.
                cursor = mActivity.getDataFromDb(mActivity, mChapterNumber, mActivity.mSource);
                if (cursor != null) {
                    Cursor oldCursor = mAdapter.swapCursor(cursor);
                    if (oldCursor != null)
                        oldCursor.close();

                }
            }
        });

        View btnNotes = dialogView.findViewById(R.id.btn_notes);
        btnNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                moveToNotesScreen(singleAyat.getSurat_id(), singleAyat.getAyat_number(), singleAyat.getNotes());
            }
        });

        View btnPlay = dialogView.findViewById(R.id.btn_play);
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The ayat's position becomes the start row, and playProcedure applies its own
                // index rules to it.
                mSingleAyatIndex = singleAyat.getPosition();
                showAudioOptionDialog(new OnAudioOptionSelected() {
                    @Override
                    public void selectedOption(int which) {
                        mLastAudioIndex = 0;
                        cursor.moveToFirst();
                        // Surah 9 passes the row count, because playProcedure subtracts one for
                        // it: 129 rows give an end of 128, the last row, while 8 rows of another
                        // surah give an end of 7.
                        int end = cursor.getString(cursor.getColumnIndexOrThrow("surat_id")).equals("9") ? cursor.getCount() : cursor.getCount() - 1;
                        playProcedure(which, mSingleAyatIndex, end, false);
                    }
                });
            }
        });


        View btnLastSeen = dialogView.findViewById(R.id.btn_last_seen);
        btnLastSeen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Last-seen entries are stored separately for surah (suffix 1) and para (suffix
                // 0), together with the list's first visible row.
                int i = mActivity.mSource == ReadingQuranEnum.SURAH ? 1 : 0;
                QuranBookmarkEntity entity = new QuranBookmarkEntity(mChapterName, singleAyat.getSurat_name_urdu(), singleAyat.getPara_id(), singleAyat.getSurat_id(), singleAyat.getAyat_number(), mListView.getFirstVisiblePosition());
                Utilities.saveString(mActivity, "BOOKMARK_JSON" + i, Utilities.getJSON(entity));
                Utilities.toast(mActivity, "Your last seen has been set!");
            }
        });

        View btnAyatDetail = dialogView.findViewById(R.id.btn_detail);
        btnAyatDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                final Intent intent = new Intent(mActivity, SearchResultActivity.class);
                intent.putExtra("SEARCH_BY", "SEARCH_BY_AYAT_DETAIL");
                intent.putExtra("position", singleAyat.getPosition());
                intent.putExtra("source", mActivity.mSource);
                // The cursor rows go to QuranRepository as a list before SearchResultActivity
                // starts, so the detail screen can read them there.
                Utilities.getTblQuranList(mActivity, cursor, new QuranListInterface() {
                    @Override
                    public void onFinishQuranList(ArrayList<TblCompleteQuranEntity> list) {
                        QuranRepository.getInstance().setQuranList(list);
                        mActivity.changeActivity(intent, false);
                    }
                });
            }
        });


        View btnShare = dialogView.findViewById(R.id.btn_share);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

                AlertDialog.Builder shareDialog = new AlertDialog.Builder(mActivity);
                shareDialog.setTitle(R.string.share_options)
                        .setItems(R.array.share_options_array, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The first share option sends plain text; any other opens
                                // SharingActivity with the same reference, Arabic and translation.
                                if (which == 0) {
                                    String shareText = "Surat No " + singleAyat.getSurat_id() + " : Ayat No " + singleAyat.getAyat_number() + " \n\n"
                                            + singleAyat.getArabic() + "\n\n" + singleAyat.getCurrentTranslation() + "\n\n" + mActivity.getString(R.string.downloading_text);
                                    Utilities.share(mActivity, shareText);

                                } else {
                                    Intent intent = new Intent(mActivity, SharingActivity.class);
                                    intent.putExtra("REFERENCE", "Surat No " + singleAyat.getSurat_id() + " : Ayat No " + singleAyat.getAyat_number());
                                    intent.putExtra("ARABIC", singleAyat.getArabic());
                                    intent.putExtra("TRANSLATION", singleAyat.getCurrentTranslation());
                                    mActivity.changeActivity(intent, false);

                                }
                            }
                        });
                Dialog dialog = shareDialog.create();
                dialog.show();
            }
        });

        View btnRecitationDetail = dialogView.findViewById(R.id.btn_recitation);
        btnRecitationDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                final Intent intent = new Intent(mActivity, AyatRecitationActivity.class);
                intent.putExtra("SURAT_ID", singleAyat.getSurat_id());
                intent.putExtra("AYAT_ID", singleAyat.getAyat_number());
                mActivity.changeActivity(intent, false);
            }
        });
    }

    /**
     * Called for paras, whose playback ignores the from/to pickers.
     */
    public void hideViewForParaSection() {
        txtFrom.setVisibility(View.GONE);
        txtTo.setVisibility(View.GONE);
    }

    /**
     * Both surah spinners start at the surah on screen, at index id - 1. The repeat-all spinner
     * gets range_count_for_ayat_set and the repeat-each spinner gets range_count, so
     * onRangePlayButtonClick parses their texts.
     */
    public void initRangeDialogValues() {
        cursor.moveToFirst();
        String surahID = cursor.getString(cursor.getColumnIndexOrThrow("surat_id"));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity,
                android.R.layout.simple_spinner_item, Utilities.suratNameEnglish);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mDialogFragment.mSpinnerFromSurahName.setAdapter(adapter);
        mDialogFragment.mSpinnerFromSurahName.setSelection(Integer.parseInt(surahID) - 1);

        mDialogFragment.mSpinnerToSurahName.setAdapter(adapter);
        mDialogFragment.mSpinnerToSurahName.setSelection(Integer.parseInt(surahID) - 1);

        ArrayAdapter<String> adapterRandeCount = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, mDialogFragment.getActivity().getResources().getStringArray(R.array.range_count));
        ArrayAdapter<String> adapterRandEachCount = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, mDialogFragment.getActivity().getResources().getStringArray(R.array.range_count_for_ayat_set));
        adapterRandeCount.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapterRandEachCount.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mDialogFragment.mSpinnerRepeatAll.setAdapter(adapterRandEachCount);
        mDialogFragment.mSpinnerRepeatEach.setAdapter(adapterRandeCount);

    }

    @SuppressLint("StaticFieldLeak")
    public void setAyatToSpinner(int indexPosition, final Spinner spinner) {
        // offset +1 because list of string start from index 0
        final int totalNumber = mActivity.getResources().getIntArray(R.array.total_ayat)[indexPosition];
        final ArrayList<Integer> numbers = new ArrayList<>();

        new AsyncTask<String, String, ArrayList<Integer>>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected ArrayList<Integer> doInBackground(String... strings) {
                for (int i = 0; i < totalNumber; i++) {
                    numbers.add(i + 1);
                }
                return numbers;
            }

            @Override
            protected void onPostExecute(ArrayList<Integer> ayatNumberList) {
                super.onPostExecute(ayatNumberList);
                ArrayAdapter adapter = new ArrayAdapter<>(mActivity, R.layout.spinner_item, ayatNumberList);
                spinner.setAdapter(adapter);
                spinner.setSelection(0);
                // A "to" spinner selects its last ayat, so a new range covers the whole surah by
                // default.
                if (spinner.getId() == R.id.spinner_to)
                    spinner.setSelection(ayatNumberList.size() - 1);

            }
        }.execute();

    }

    /**
     * Filters the audio options by what is available and passes the index of the chosen entry in
     * the filtered list to the callback. When every option has been removed, Arabic is chosen
     * without showing a dialog.
     */
    private void showAudioOptionDialog(final OnAudioOptionSelected onAudioOptionSelected) {
        final String[] mStringArray = mActivity.getResources().getStringArray(R.array.audio_options_array);
        List<String> strings = new ArrayList<>(Arrays.asList(mStringArray));
        //if translation audio is not available remove the translation options
        if (!isTranslationAudioAvailable()) {
            // Removing from the highest index down keeps the lower indexes in place; with four
            // entries, this leaves only entry 0.
            strings.remove(3);
            strings.remove(2);
            strings.remove(1);
        }
        //if Tafseer is not available remove last option
        if ((!isTafseerAudioAvailable() || mActivity.mSelectedTafseer == null) && strings.size() > 0) {
            strings.remove(strings.size() - 1);


        }

        final String[] finalMStringArray = strings.toArray(new String[strings.size()]);

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);

        if (finalMStringArray.length > 0) {
            builder.setTitle(R.string.audio_options)
                    .setItems(finalMStringArray, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onAudioOptionSelected.selectedOption(which);
                            // The playing type is looked up from the chosen label after the
                            // callback has started building the playlist.
                            mAudioPlayingType = Utilities.AudioPlayingType.get(finalMStringArray[which]);
                        }
                    });
            Dialog dialog = builder.create();
            dialog.show();
        } else {
            onAudioOptionSelected.selectedOption(0);
            mAudioPlayingType = Utilities.AudioPlayingType.ARABIC;
        }
    }

}
