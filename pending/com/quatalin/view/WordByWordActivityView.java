/*
 * Drives a word-by-word reading screen. It loads one surah's or para's rows from SQLite in a
 * background task and turns each row into a pager page, plus entries in two parallel lists of
 * audio paths. It can play the recitation for one ayat or from the current page onward. Static
 * fields (source, translation, fonts, fragments) outlive the instance, so switching translation
 * relaunches the activity and the new instance picks its table from the static choice. Playback
 * runs through a bound FileDownloadService and a MediaPlayerHelper; the helper must be built in
 * onDownloadingStarts before any download starts, because the download callbacks play through it.
 */
package com.quatalin.view;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.NotesActivity;
import com.quatalin.activity.WordByWordActivity;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;
import com.quatalin.components.SlidingTabLayout;
import com.quatalin.dataManager.DownloadService;
import com.quatalin.dataManager.FileDownloadService;
import com.quatalin.dataManager.audio.AudioFileListModel;
import com.quatalin.dataManager.audio.PlayListPreferences;
import com.quatalin.dataManager.urlManager.UrlManager;
import com.quatalin.entity.BookmarksListEntity;
import com.quatalin.entity.FormattedSuratAyatEntity;
import com.quatalin.entity.WordByWordEntity;
import com.quatalin.enums.ReadingQuranEnum;
import com.quatalin.enums.WordByWordLastPlaySource;
import com.quatalin.enums.WordByWordPlayerState;
import com.quatalin.enums.WordByWordTranslation;
import com.quatalin.fragment.FragmentWordByWord;
import com.quatalin.helper.dbHelper.DatabaseHelper;
import com.quatalin.mediaPlayer.MediaPlayerHelper;
import com.quatalin.mediaPlayer.MediaPlayerService;
import com.quatalin.model.BookmarkModel;

import java.util.ArrayList;
import java.util.ListIterator;

public class WordByWordActivityView extends BaseView implements FileDownloadService.Callbacks, MediaPlayerHelper.PlayerCallback {
    /**
     * Static, so the instance launched by changeTranslation sees the same value; getDataFromDb
     * reads it to pick the filter column, and changeTranslation defaults it to SURAH when null.
     */
    public static ReadingQuranEnum mSource;
    /**
     * Static and not reset here, so the last translation picked carries over to later screens. Any
     * value other than DR_FARHAT selects the other table and the other radio.
     */
    public static WordByWordTranslation mTranslationSource;
    public static Typeface fontArabic, fontUrdu;
    /**
     * Static page list filled by initViewPagerName. The adapter, the menu, sharing and the
     * translation switch all index it by the pager's current item.
     */
    public static ArrayList<Fragment> fragments;
    /**
     * Set by playSingleAyat. The play button's STOP branch uses it to choose between replaying one
     * ayat and restarting a whole-chapter download.
     */
    public WordByWordLastPlaySource mLastPlaySource;
    public PlayOptions playOptions;
    public WordByWordEntity wordByWord;
    public FileDownloadService mDownloadService;
    public MediaPlayerHelper mMediaPlayerHelper;
    public RadioGroup mRadioGroup;
    RadioButton mRadioNighat;
    RadioButton mRadioDrFarhat;
    /**
     * Slices of the master lists, rebuilt by proceedToDownload from the current page onward.
     */
    public ArrayList<String> mFileNamesForFarhat;
    public ArrayList<String> mFileNamesForNighat;

    DatabaseHelper mDatabaseHelper;
    String mChapterNumber;
    /**
     * List played by onDownloadingStarts when playOptions is not PLAY_ALL.
     */
    public ArrayList<AudioFileListModel> mAudioFileListForSingleAyt;
    public ArrayList<AudioFileListModel> mAudioFileListForFarhat;
    public ArrayList<AudioFileListModel> mAudioFileListForNighat;
    /**
     * One entry per cursor row, in cursor order, so index i matches page i of the pager.
     */
    public ArrayList<AudioFileListModel> mMasterAudioFileListForFarhat, mMasterAudioFileListForNighat;
    public ArrayList<String> mMasterFileNamesForNighat, mMasterFileNamesForFarhat;
    private Cursor mCursor;
    private SQLiteDatabase mDatabase;
    private ViewPager mViewPager;
    private ArrayList<String> fragmentsName;
    /**
     * Path list parked here for mFileDownloadConnection to hand to the download service once
     * binding completes.
     */
    private ArrayList<String> mPathList;
    private LinearLayout mLayoutAudioControls;
    private ImageButton mBtnPlay;
    /**
     * Page to open on, taken from the "index" extra; changeTranslation passes the current page
     * here so the relaunched screen keeps its position.
     */
    private int mJumpAyatIndex;
    private SeekBar mSeekBar;
    /**
     * Drives the once-a-second seek bar refresh; it is cleared on completion and before each new
     * refresh loop starts.
     */
    private final Handler mHandler = new Handler();
    /**
     * In-memory bookmarks: additions from the menu land here, and updateBookmarkList persists
     * them.
     */
    private ArrayList<BookmarksListEntity> mBookmarksList;
    /**
     * The toolbar's title text view, not the Toolbar itself.
     */
    private CustomTextView toolbar;

    public WordByWordActivityView(Controller controller) {
        super(controller);
    }

    /**
     * The Toolbar parameter shadows this field, so this.toolbar is the title view, filled from the
     * "chapter_NAME" extra and aligned to the end. The navigation icon is set on the Toolbar,
     * which is then registered again as the action bar.
     */
    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        this.toolbar = (CustomTextView) findViewById(R.id.toolbarText);
        this.toolbar.setGravity(Gravity.END);
        this.toolbar.setText(getBaseActivity().getIntent().getExtras().getString("chapter_NAME"));
        toolbar.setNavigationIcon(R.drawable.md_nav_back);
        getBaseActivity().setSupportActionBar(toolbar);
    }

    /**
     * initView must run first, because the background query needs mDatabase, mChapterNumber and
     * mSource, and onPreExecute hides mRadioGroup.
     */
    @Override
    protected void onCreate() {
        initView();
        getDataFromDb();
    }

    private void initView() {
        // The fonts go into static fields shared by every instance and are loaded again on each
        // create.
        fontArabic = Typeface.createFromAsset(getBaseActivity().getAssets(), getString(R.string.font_noor_re_huda));
        fontUrdu = Typeface.createFromAsset(getBaseActivity().getAssets(), getString(R.string.font_urdu));

        mChapterNumber = getBaseActivity().getIntent().getExtras().getString("chapter_number");
        // getInt returns 0 when the extra is missing, and initViewPager treats 0 as no jump.
        mJumpAyatIndex = getBaseActivity().getIntent().getExtras().getInt("index");
        mSource = (ReadingQuranEnum) getBaseActivity().getIntent().getExtras().getSerializable("source");

        mDatabaseHelper = new DatabaseHelper(getBaseActivity());
        mDatabase = mDatabaseHelper.getReadableDatabase();

        mViewPager = (ViewPager) findViewById(R.id.pager);
        mLayoutAudioControls = (LinearLayout) findViewById(R.id.layout_audio_controls);
        mBtnPlay = (ImageButton) findViewById(R.id.btn_play);
        mSeekBar = (SeekBar) findViewById(R.id.progress_bar);
        mRadioGroup = (RadioGroup) findViewById(R.id.translation_options);

        mRadioNighat = (RadioButton) findViewById(R.id.nighat);
        mRadioDrFarhat = (RadioButton) findViewById(R.id.dr_farhat);
        findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAyatMenuClick();
            }
        });
    }

    /**
     * The checked state is set before the listener is attached, so this first selection does not
     * fire changeTranslation and relaunch the activity.
     */
    @Override
    protected void setActionListeners() {
        // default translation selection
        if (mTranslationSource == WordByWordTranslation.DR_FARHAT) {
            mRadioDrFarhat.setChecked(true);
        } else {
            mRadioNighat.setChecked(true);
        }

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Picking a radio stores the choice in the static field and relaunches the screen,
                // which then reloads its rows from that translation's table.
                switch (i) {
                    case R.id.dr_farhat:
                        Log.d("Translation", "Farhat");
                        mTranslationSource = WordByWordTranslation.DR_FARHAT;
                        changeTranslation();
                        break;
                    case R.id.nighat:
                        Log.d("Translation", "nightat");
                        mTranslationSource = WordByWordTranslation.DR_NIGHAT;
                        changeTranslation();
                        break;
                }
            }
        });


        // The button's tag holds the player state. It starts out null, so clicks do nothing until
        // mediaPlayerOnPrepared sets PLAYING. Comparing with == works because the tags are enum
        // constants.
        mBtnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBtnPlay.getTag() == WordByWordPlayerState.PLAYING) {
                    MediaPlayerService.pauseMediaPlayerIfPlaying();

                    mBtnPlay.setBackgroundResource(R.drawable.ic_player_play);
                    mBtnPlay.setTag(WordByWordPlayerState.PAUSE);

                } else if (mBtnPlay.getTag() == WordByWordPlayerState.PAUSE) {
                    mBtnPlay.setBackgroundResource(R.drawable.ic_player_pause);
                    // Resumes the shared service player directly, relying on it still holding the
                    // paused track.
                    MediaPlayerService.player.start();
                    mBtnPlay.setTag(WordByWordPlayerState.PLAYING);
                } else if (mBtnPlay.getTag() == WordByWordPlayerState.STOP) {
                    // STOP is set by mediaPlayerOnComplete. A finished single ayat replays the
                    // current page; otherwise the whole download is restarted through
                    // DownloadService, with a type chosen by source and translation.
                    if (mLastPlaySource == WordByWordLastPlaySource.SINGLE_AYAT) {
                        playSingleAyat();
                    } else {
                        // The chosen translation picks the recitation, as in playSingleAyat.
                        if (mSource == ReadingQuranEnum.PARA) {
                            if (mTranslationSource == WordByWordTranslation.DR_FARHAT)
                                DownloadService.startActionDownloadAll(getBaseActivity(), Utilities.DownloadingTypes.DR_FARHAT_HASHMI_PARA, false);
                            else
                                DownloadService.startActionDownloadAll(getBaseActivity(), Utilities.DownloadingTypes.NIGHAT_HASHMI_PARA, false);
                        } else {
                            if (mTranslationSource == WordByWordTranslation.DR_FARHAT)
                                DownloadService.startActionDownloadAll(getBaseActivity(), Utilities.DownloadingTypes.DR_FARHAT_HASHMI_SURAT, false);
                            else
                                DownloadService.startActionDownloadAll(getBaseActivity(), Utilities.DownloadingTypes.NIGHAT_HASHMI_SURAT, false);
                        }
                    }
                }
            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // b is the from-user flag, so progress set by the refresh loop never seeks.
                // Progress is in seconds: 42 seeks to 42000 ms.
                if (MediaPlayerService.player != null && b) {
                    MediaPlayerService.player.seekTo(i * 1000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Copies the master lists into the per-translation slices, from the current page up to the
     * last index of mPathList. With 10 paths and page 3, the slices hold entries 3 to 9. mPathList
     * must not be longer than the master lists. A list of more than one path is replaced by the
     * checked translation's slice; a single path is used as given.
     */
    public void proceedToDownload(ArrayList<String> mPathList) {
        int currentIndex = mViewPager.getCurrentItem();

        mAudioFileListForFarhat = new ArrayList<>();
        mAudioFileListForNighat = new ArrayList<>();
        mFileNamesForFarhat = new ArrayList<>();
        mFileNamesForNighat = new ArrayList<>();

        for (int i = currentIndex; i <= mPathList.size() - 1; i++) {
            mAudioFileListForFarhat.add(mMasterAudioFileListForFarhat.get(i));
            mAudioFileListForNighat.add(mMasterAudioFileListForNighat.get(i));

            mFileNamesForFarhat.add(mMasterFileNamesForFarhat.get(i));
            mFileNamesForNighat.add(mMasterFileNamesForNighat.get(i));
        }

        // Binding completes asynchronously, so the list must be parked in the field, and
        // mFileDownloadConnection builds the helper and starts the download.
        if (mDownloadService == null) {
            if (mPathList.size() > 1) {
                if (mRadioGroup.getCheckedRadioButtonId() == R.id.dr_farhat) {
                    this.mPathList = mFileNamesForFarhat;
                } else {
                    this.mPathList = mFileNamesForNighat;
                }
            } else {
                this.mPathList = mPathList;
            }

            ((WordByWordActivity) controller).bindService(new Intent(getBaseActivity(), FileDownloadService.class), mFileDownloadConnection, Context
                    .BIND_AUTO_CREATE);
        } else {
            if (mPathList.size() > 1) {
                if (mRadioGroup.getCheckedRadioButtonId() == R.id.dr_farhat) {
                    // Only the parameter is reassigned here; the field keeps its earlier value.
                    mPathList = mFileNamesForFarhat;
                } else {
                    mPathList = mFileNamesForNighat;
                }
            }
            // The helper has to exist before the download starts, since onFirstFileDownloaded and
            // onAlreadyDownloadedAllFile play through it.
            onDownloadingStarts();

            FileDownloadService.startActionDownloadListOfFiles(getBaseActivity(), mPathList, Utilities.DownloadingTypes.ARABIC);
        }
    }

    /**
     * Unbinds only once a service instance has been received. Any exception from unbinding is
     * swallowed, and mDownloadService keeps its reference.
     */
    public void unBindService() {
        try {
            if (mDownloadService != null) {
                ((WordByWordActivity) controller).unbindService(mFileDownloadConnection);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Relaunches the activity for the chapter of the page on screen. Chapter names come from
     * arrays indexed by id minus one, so para 3 reads parahNameArabic[2]. Nothing happens before
     * fragments exist.
     */
    private void changeTranslation() {
        if (fragments != null) {
            // The "param1" argument holds the JSON that initViewPagerName wrote for this page.
            String temp = fragments.get(mViewPager.getCurrentItem()).getArguments().getString("param1");
            WordByWordEntity wordByWord = Utilities.getObjectFromGSON(temp, WordByWordEntity.class);

            Intent intent = new Intent(getBaseActivity(), WordByWordActivity.class);

            String chapterNumber;
            String chapterName;

            // A missing source is treated as SURAH, both here and, through the extra, in the
            // relaunched screen.
            if (mSource == null) {
                mSource = ReadingQuranEnum.SURAH;
            }

            if (mSource == ReadingQuranEnum.PARA) {
                chapterNumber = "" + wordByWord.getParaId();
                chapterName = Utilities.parahNameArabic[wordByWord.getParaId() - 1];
            } else {
                chapterNumber = "" + wordByWord.getSuratId();
                chapterName = Utilities.suratName[wordByWord.getSuratId() - 1];
            }

            intent.putExtra("source", mSource);
            intent.putExtra("chapter_number", chapterNumber);
            intent.putExtra("chapter_NAME", chapterName);
            intent.putExtra("index", mViewPager.getCurrentItem());

            ((WordByWordActivity) controller).changeActivity(intent);
        }
    }

    /**
     * Plays the ayat on the current page by passing a file key to a new UrlManager; the instance
     * is not kept. The two translations use different download types and separators, - and _,
     * between the surat and ayat numbers formatted by getFormatAyatAndSurahNumber.
     */
    public void playSingleAyat() {
        mLastPlaySource = WordByWordLastPlaySource.SINGLE_AYAT;

        String temp = fragments.get(mViewPager.getCurrentItem()).getArguments().getString("param1");
        WordByWordEntity wordByWord = Utilities.getObjectFromGSON(temp, WordByWordEntity.class);
        FormattedSuratAyatEntity formattedSuratAyatEntity = Utilities.getFormatAyatAndSurahNumber("" + wordByWord.getSuratId(), "" + wordByWord.getAyatNumber());
        if (mTranslationSource == WordByWordTranslation.DR_FARHAT) {
            new UrlManager(getBaseActivity(), Utilities.DownloadingTypes.DR_FARHAT_HASHMI_SURAT, formattedSuratAyatEntity.getSuratNo() + "-" + formattedSuratAyatEntity.getAyatNo(), false);
        } else {
            new UrlManager(getBaseActivity(), Utilities.DownloadingTypes.NIGHAT_HASHMI_SINGLE_AYAT, formattedSuratAyatEntity.getSuratNo() + "_" + formattedSuratAyatEntity.getAyatNo(), false);
        }
    }

    /**
     * Runs on the UI thread after the query. fragments and fragmentsName must already be filled,
     * because the adapter reads them for its count and titles. Two pages are kept alive on each
     * side of the current one.
     */
    private void initViewPager() {
        SlidingTabLayout tabLayout = (SlidingTabLayout) findViewById(R.id.pager_title_strip);
        tabLayout.setSelectedIndicatorColors(Utilities.stripColor);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getBaseActivity().getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        tabLayout.setViewPager(mViewPager);

        mViewPager.setOffscreenPageLimit(2);
        // Page 0 is shown by default, so the jump is only needed for other indexes.
        if (mJumpAyatIndex != 0) {
            mViewPager.setCurrentItem(mJumpAyatIndex);
        }
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * Runs on the AsyncTask's background thread and reads the cursor to its end. Each row adds a
     * page, a tab title and one entry to each of the four master lists, so all six lists share one
     * index; a row with ayat 5 gets the title "Ayat 5". Every list is rebuilt from empty on each
     * call.
     */
    private void initViewPagerName() {
        setupBookmark();

        fragments = new ArrayList<Fragment>();
        fragmentsName = new ArrayList<String>();

        mMasterAudioFileListForFarhat = new ArrayList<>();
        mMasterAudioFileListForNighat = new ArrayList<>();
        mMasterFileNamesForFarhat = new ArrayList<>();
        mMasterFileNamesForNighat = new ArrayList<>();

        // A null cursor leaves every list empty.
        if (mCursor != null) {
            while (mCursor.moveToNext()) {
                // - Fragments initialization
                int ayatNumber = mCursor.getInt(mCursor.getColumnIndexOrThrow("ayat_number"));
                wordByWord = new WordByWordEntity(ayatNumber
                        , mCursor.getInt(mCursor.getColumnIndexOrThrow("surat_id"))
                        , mCursor.getInt(mCursor.getColumnIndexOrThrow("para_id"))
                        , mCursor.getString(mCursor.getColumnIndexOrThrow("arabic_urdu")
                ));
                fragments.add(FragmentWordByWord.newInstance(Utilities.getJSON(wordByWord), null));

                // - Fragments Tab
                fragmentsName.add("Ayat " + ayatNumber);

                FormattedSuratAyatEntity entity = Utilities.getFormatAyatAndSurahNumber("" + mCursor.getInt(mCursor.getColumnIndexOrThrow("surat_id"))
                        , "" + ayatNumber);

                // A relative audio path is the lowercased type name, a slash, and then the
                // formatted numbers joined by "-0" for one translation and "_" for the other. The
                // full local path puts Utilities.getDirPath in front.
                String pathFarhat = Utilities.DownloadingTypes.DR_FARHAT_HASHMI_SURAT.name().toLowerCase() + "/" + entity.getSuratNo() + "-0" + entity.getAyatNo() + ".mp3";
                mMasterAudioFileListForFarhat.add(new AudioFileListModel(pathFarhat, Utilities.getDirPath(getBaseActivity()) + pathFarhat, mCursor.getPosition()));
                mMasterFileNamesForFarhat.add(pathFarhat);

                String pathNighat = Utilities.DownloadingTypes.NIGHAT_HASHMI_SURAT.name().toLowerCase() + "/" + entity.getSuratNo() + "_" + entity.getAyatNo() + ".mp3";
                mMasterAudioFileListForNighat.add(new AudioFileListModel(pathNighat, Utilities.getDirPath(getBaseActivity()) + pathNighat, mCursor.getPosition()));
                mMasterFileNamesForNighat.add(pathNighat);
            }
        }
    }

    /**
     * The translation radios stay hidden while rows load and are shown again afterwards, even when
     * the query failed.
     */
    @SuppressLint("StaticFieldLeak")
    private void getDataFromDb() {
        new AsyncTask<String, String, String>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                mRadioGroup.setVisibility(View.GONE);
            }

            @Override
            protected String doInBackground(String... param) {
                try {
                    String columnPara = "w.para_id";
                    String columnSurath = "w.surat_id";
                    String columnName = null;

                    // Para screens filter on para_id; every other source filters on surat_id.
                    if (mSource == ReadingQuranEnum.PARA) {
                        columnName = columnPara;
                    } else {
                        columnName = columnSurath;
                    }

                    String query;
                    // Each translation has its own table. The table name is built into the SQL,
                    // while the chapter number is bound as a parameter.
                    if (mTranslationSource == WordByWordTranslation.DR_FARHAT) {
                        query = "SELECT w.* FROM tbl_word_by_word_new w WHERE " + columnName + "=?";
                    } else {
                        query = "SELECT w.* FROM tbl_word_by_word_nighat w WHERE " + columnName + "=?";
                    }

                    mCursor = mDatabase.rawQuery(query, new String[]{String.valueOf(mChapterNumber)});
                    initViewPagerName();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                if (mCursor != null) {
                    initViewPager();
                }


                mRadioGroup.setVisibility(View.VISIBLE);
            }
        }.execute();
    }

    /**
     * Plays the checked translation's slice when playOptions is PLAY_ALL, otherwise the
     * single-ayat list. The list is wrapped in a new MediaPlayerHelper that reports back to this
     * view, replacing any previous helper.
     */
    @Override
    public void onDownloadingStarts() {

        ListIterator<AudioFileListModel> playingList;
        int currentPlayingRadio = mRadioGroup.getCheckedRadioButtonId();

        if (playOptions == PlayOptions.PLAY_ALL && currentPlayingRadio == R.id.dr_farhat) {
            playingList = mAudioFileListForFarhat.listIterator();
        } else if (playOptions == PlayOptions.PLAY_ALL && currentPlayingRadio == R.id.nighat) {
            playingList = mAudioFileListForNighat.listIterator();
        } else {
            playingList = mAudioFileListForSingleAyt.listIterator();
        }

        mMediaPlayerHelper = new MediaPlayerHelper(getBaseActivity(), new PlayListPreferences(playingList, 1, 1));
        mMediaPlayerHelper.registerMediaPlayerCallbacks(this);
    }

    @Override
    public void onDownload(String path) {

    }

    @Override
    public void onDownloadingFinish() {

    }

    @Override
    public void onPlayListStart() {

    }

    @Override
    public void onPlayListPause() {

    }

    @Override
    public void onResumePlayList() {

    }

    @Override
    public void onPlayListStop() {

    }

    @Override
    public void onPlayListFinished() {

    }

    @Override
    public void onPrepared() {

    }

    /**
     * Playback starts as soon as the first file is on disk, or at once when every file is already
     * present; both cases use the helper built by onDownloadingStarts.
     */
    @Override
    public void onFirstFileDownloaded() {
        mMediaPlayerHelper.playAudioList();
    }

    @Override
    public void onAlreadyDownloadedAllFile() {
        mMediaPlayerHelper.playAudioList();
    }

    /**
     * Keeps the visible page on the item the helper reports as playing.
     */
    @Override
    public void currentPlayIndex(int playIndex) {
        mViewPager.setCurrentItem(playIndex);
    }

    @Override
    public void onDownloadingUpdate(int progress, String message) { }

    @Override
    public void onDownloadingStop() { }

    @Override
    public void onDownloadingResume() { }

    @Override
    public void onError() { }

    @Override
    public void currentPayingType(Utilities.DownloadingTypes type) { }

    /**
     * Hands the paths straight to MediaPlayerService without going through the download service.
     */
    public void playAllFiles(ArrayList<String> mPaths) {
        MediaPlayerService.actionPlayAudio(getBaseActivity(), mPaths, false, false);
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_word_by_word_activity;
    }

    /**
     * Returns the button to STOP, so its next click goes to the replay branch, and cancels any
     * pending seek-bar refresh.
     */
    public void mediaPlayerOnComplete() {
        mBtnPlay.setBackgroundResource(R.drawable.ic_player_play);
        mBtnPlay.setTag(WordByWordPlayerState.STOP);
        mHandler.removeCallbacksAndMessages(null);

        if (mLastPlaySource == WordByWordLastPlaySource.COMPLETE_SURAT_OR_PARA) {
        }
    }

    /**
     * Called when a track is ready. The seek bar works in whole seconds, so a track of 95500 ms
     * gets a maximum of 95.
     */
    public void mediaPlayerOnPrepared() {
        mLayoutAudioControls.setVisibility(View.VISIBLE);
        mBtnPlay.setTag(WordByWordPlayerState.PLAYING);
        mBtnPlay.setBackgroundResource(R.drawable.ic_player_pause);

        mSeekBar.setMax(MediaPlayerService.player.getDuration() / 1000);

        // In full-chapter play, the page follows the service's current track index.
        if (mLastPlaySource == WordByWordLastPlaySource.COMPLETE_SURAT_OR_PARA) {
            mViewPager.setCurrentItem(MediaPlayerService.mAudioIndex);
        }

        // Reposts itself every 1000 ms through mHandler until the screen is destroyed. The null
        // check covers a player released between ticks.
        mHandler.removeCallbacksAndMessages(null);
        // The clear just before this keeps a second prepared event from running two refresh loops
        // at once.
        getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (MediaPlayerService.player != null) {
                    mSeekBar.setProgress(MediaPlayerService.player.getCurrentPosition() / 1000);
                }
                if (getBaseActivity().isDestroyed())
                    return;
                mHandler.postDelayed(this, 1000);
            }
        });
    }

    /**
     * Serves the prebuilt static fragments by position. POSITION_NONE makes every page be
     * recreated on notifyDataSetChanged. registeredFragments tracks the pages currently
     * instantiated, keyed by position.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        SparseArray<Fragment> registeredFragments = new SparseArray<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentsName.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }
    }

    /**
     * Chooses which list onDownloadingStarts and the service connection hand to the player.
     */
    public enum PlayOptions {
        PLAY_SINGLE_AYAT,
        PLAY_ALL
    }

    public CustomTextView getToolbar() {
        return toolbar;
    }

    public void setToolbar(CustomTextView toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * The returned cursor has already been read to its end by initViewPagerName.
     */
    public Cursor getmCursor() {
        return mCursor;
    }

    public ViewPager getmViewPager() {
        return mViewPager;
    }

    /**
     * Loads the stored bookmarks, or starts an empty list when BookmarkModel returns none. It runs
     * on the background thread along with the row loading.
     */
    private void setupBookmark() {
        BookmarkModel bookmarkModel = BookmarkModel.getInstance(getBaseActivity());
        if (bookmarkModel == null) {
            mBookmarksList = new ArrayList<>();
        } else {
            mBookmarksList = bookmarkModel.getBookmarksListModels();
        }
    }

    /**
     * Saves only a non-empty list, so an empty in-memory list never overwrites what is stored.
     * Errors are logged and ignored.
     */
    public void updateBookmarkList() {
        try {
            if (mBookmarksList != null && mBookmarksList.size() > 0) {
                BookmarkModel bookmarkModel = new BookmarkModel(mBookmarksList);
                BookmarkModel.setInstance(getBaseActivity(), bookmarkModel);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Does nothing before the pages exist. Numbers from 1 to the page count minus one are accepted
     * and used directly as a page index: with 7 pages, 1 to 6 are accepted, and 3 opens page 3.
     */
    public void findVerse() {
        if (fragmentsName != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
            View v = getBaseActivity().getLayoutInflater().inflate(R.layout.layout_find_verse_word_by_word, null);
            final TextView textView = (TextView) v.findViewById(R.id.txtNumber);
            textView.setHint(getBaseActivity().getString(R.string.find_verse, String.valueOf(fragmentsName.size() - 1)));
            builder.setView(v);
            builder.setTitle(getString(R.string.find_ayat));
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    String txtAyatNumber = textView.getText().toString();
                    if (!txtAyatNumber.isEmpty()) {
                        int ayatNumber = Integer.parseInt(txtAyatNumber);
                        if (ayatNumber > 0 && ayatNumber <= fragmentsName.size() - 1) {
                            mViewPager.setCurrentItem(ayatNumber, true);
                        }
                    }
                }
            });
            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            builder.create().show();
        }
    }

    /**
     * Shows the per-ayat menu over a transparent window. The surat and ayat are read once, from
     * the page on screen when the menu opens, and every button acts on those values.
     */
    public void onAyatMenuClick() {
        AlertDialog.Builder builderMenu = new AlertDialog.Builder(getBaseActivity());
        View v = getBaseActivity().getLayoutInflater().inflate(R.layout.layout_menu_word_by_word, null);
        builderMenu.setView(v);

        final AlertDialog alertDialog = builderMenu.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

        // The cast relies on each entry in fragments being a FragmentWordByWord, as
        // initViewPagerName builds them.
        final FragmentWordByWord fragmentWordByWord = (FragmentWordByWord) fragments.get(mViewPager.getCurrentItem());
        final int suratId = fragmentWordByWord.wordByWordModel.getSuratId();
        final int ayatNumber = fragmentWordByWord.wordByWordModel.getAyatNumber();

        v.findViewById(R.id.btn_bookmark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bookmark goes into the in-memory list and through Utilities.setBookmark; the
                // list itself is written back only by updateBookmarkList.
                mBookmarksList.add(new BookmarksListEntity(suratId, ayatNumber));
                Utilities.setBookmark(getBaseActivity(), true, suratId, ayatNumber);
                Utilities.toast(getBaseActivity(), "Your bookmark has been set!");
                alertDialog.dismiss();
            }
        });
        v.findViewById(R.id.btn_notes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                moveToNotesScreen("" + suratId, "" + ayatNumber, Utilities.getnotes(getBaseActivity(), suratId, ayatNumber));
            }
        });
        v.findViewById(R.id.btn_play_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((WordByWordActivity) controller).playAll();
                alertDialog.dismiss();
            }
        });
        v.findViewById(R.id.btn_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((WordByWordActivity) controller).playSingleAyat();
                alertDialog.dismiss();
            }
        });
        v.findViewById(R.id.btn_last_seen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                ((WordByWordActivity) controller).setLastSeen();
            }
        });

        v.findViewById(R.id.btn_root_words).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentWordByWord.showRootWords();
                alertDialog.dismiss();
            }
        });

        v.findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // The share text is the fragment's shareString, then surat:ayat, the translation
                // string resource, a colon and the checked radio's label, then a newline and a
                // fixed trailing line.
                RadioButton tempRadio = (RadioButton) findViewById(mRadioGroup.getCheckedRadioButtonId());
                String str = new StringBuilder(fragmentWordByWord.shareString).append(suratId)
                        .append(":")
                        .append(ayatNumber)
                        .append(" ")
                        .append(getString(R.string.translation))
                        .append(":")
                        .append(tempRadio.getText().toString())
                        .append("\n")
                        .append("http://share.example")
                        .toString();
                Utilities.share(getBaseActivity(), str);
            }
        });
    }

    /**
     * Null notes become an empty string, so NotesActivity always receives a NOTES extra.
     */
    public void moveToNotesScreen(String surahNumber, String ayatNumber, String notes) {
        Intent intent = new Intent(getBaseActivity(), NotesActivity.class);
        intent.putExtra("SURAT_NUMBER", surahNumber);
        intent.putExtra("AYAT_NUMBER", ayatNumber);
        if (notes == null) {
            intent.putExtra("NOTES", "");
        } else {
            intent.putExtra("NOTES", notes);
        }
        getBaseActivity().startActivity(intent);
    }

    /**
     * Once bound, it stores the service, registers this view for download callbacks and builds the
     * player helper before requesting the download, because the first-file callback plays through
     * it. Play-all uses the checked translation's slice; any other case uses the list parked by
     * proceedToDownload.
     */
    public final ServiceConnection mFileDownloadConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            FileDownloadService.LocalBinder binder = (FileDownloadService.LocalBinder) service;
            mDownloadService = binder.getServiceInstance();
            mDownloadService.registerClient(WordByWordActivityView.this);

            onDownloadingStarts();
            if (playOptions == PlayOptions.PLAY_ALL && mRadioGroup.getCheckedRadioButtonId() == R.id.dr_farhat) {
                FileDownloadService.startActionDownloadListOfFiles(getBaseActivity(), mFileNamesForFarhat, Utilities.DownloadingTypes.ARABIC);
            } else if (playOptions == PlayOptions.PLAY_ALL && mRadioGroup.getCheckedRadioButtonId() == R.id.nighat) {
                FileDownloadService.startActionDownloadListOfFiles(getBaseActivity(), mFileNamesForNighat, Utilities.DownloadingTypes.ARABIC);
            } else {
                FileDownloadService.startActionDownloadListOfFiles(getBaseActivity(), mPathList, Utilities.DownloadingTypes.ARABIC);
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // called when the connection with the service has been unexpectedly lost
        }
    };
}
