/*
 * Hosts the word-by-word reading screen and passes most work to WordByWordActivityView, which it
 * keeps in its own typed view field. The play methods pick a reciter's file lists from the checked
 * radio button and hand them to the view for download. A receiver for the download-completed
 * broadcast, registered in onResumeFragments and removed in onPause, passes the finished list back
 * to the view for playback. setLastSeen stores the current page under a per-source key, and
 * onDestroy releases the media player and unbinds the view's service.
 */
package com.quatalin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatalin.R;
import com.quatalin.activity.base.BaseActivity;
import com.quatalin.common.Utilities;
import com.quatalin.dataManager.DownloadService;
import com.quatalin.entity.QuranBookmarkEntity;
import com.quatalin.enums.WordByWordLastPlaySource;
import com.quatalin.enums.WordByWordTranslation;
import com.quatalin.view.WordByWordActivityView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WordByWordActivity extends BaseActivity
{
    private WordByWordActivityView view;
    public static WordByWordTranslation mTranslationSource;
    public WordByWordLastPlaySource mLastPlaySource;
    /**
     * Set from the chapter_NAME extra when it is present and used as the toolbar title and in the
     * last-seen entry; it stays null without the extra.
     */
    private String mChapterName;
    /**
     * Replaced by each registerReceiver call; onPause unregisters whichever receiver is current,
     * so each resume and pause must pair up.
     */
    private BroadcastReceiver mReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setCurrentActivity(this);
    }

    @Override
    public void willStartCall()
    {

    }

    @Override
    public void didFinishCall(boolean success)
    {

    }

    @Override
    protected BaseView getViewForController(Controller controller)
    {
        // Kept in a typed field so the methods below can reach view-specific members without
        // casting.
        view = new WordByWordActivityView(controller);
        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_word_by_word, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        switch (id)
        {

            // Both handled items break out of the switch, so the result always comes from the
            // superclass.
            case R.id.action_find_verse:
            {
                findVerse();
                break;
            }
            case android.R.id.home:
            {
                finish();
                break;
            }
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean hasToolbar()
    {
        return true;
    }

    private void findVerse()
    {
        view.findVerse();
    }

    public void playAll()
    {
        // The play mode is set before proceedToDownload runs; dr_farhat selects the Farhat list
        // and any other checked button selects the Nighat list.
        view.playOptions = WordByWordActivityView.PlayOptions.PLAY_ALL;
        if (view.mRadioGroup.getCheckedRadioButtonId() == R.id.dr_farhat)
        {
            view.proceedToDownload(view.mMasterFileNamesForFarhat);
        } else
        {
            view.proceedToDownload(view.mMasterFileNamesForNighat);
        }

    }

    public void playSingleAyat()
    {
        // The current pager page picks one entry from both the file name list and the audio file
        // list; on page 4, for example, element 4 of each is used and a one-item list goes to
        // download. mAudioFileListForSingleAyt is replaced each time, not appended to.
        if (view.mRadioGroup.getCheckedRadioButtonId() == R.id.dr_farhat)
        {
            ArrayList<String> audioFiles = new ArrayList<>();
            audioFiles.add(view.mMasterFileNamesForFarhat.get(view.getmViewPager().getCurrentItem()));
            view.mAudioFileListForSingleAyt = new ArrayList<>();
            view.mAudioFileListForSingleAyt.add(view.mMasterAudioFileListForFarhat.get(view.getmViewPager().getCurrentItem()));

            view.proceedToDownload(audioFiles);
        } else
        {
            ArrayList<String> audioFiles = new ArrayList<>();
            audioFiles.add(view.mMasterFileNamesForNighat.get(view.getmViewPager().getCurrentItem()));
            view.mAudioFileListForSingleAyt = new ArrayList<>();
            view.mAudioFileListForSingleAyt.add(view.mMasterAudioFileListForNighat.get(view.getmViewPager().getCurrentItem()));
            view.proceedToDownload(audioFiles);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();

        view.updateBookmarkList();

        unregisterReceiver(mReceiver);
    }

    /**
     * Saves the current ayat as the last seen position
     */
    public void setLastSeen()
    {

        if (view.getmCursor() != null)
        {
            // Moving the cursor to the current pager position makes the column reads below
            // describe the ayat on screen.
            view.getmCursor().moveToPosition(view.getmViewPager().getCurrentItem());
            // Store it in a keyValue Pair, will load it back later
            String ayat_number = view.getmCursor().getString(view.getmCursor().getColumnIndexOrThrow("ayat_number"));
            String surat_id = view.getmCursor().getString(view.getmCursor().getColumnIndexOrThrow("surat_id"));
            String paraID = view.getmCursor().getString(view.getmCursor().getColumnIndexOrThrow("para_id"));
            QuranBookmarkEntity entity = new QuranBookmarkEntity(mChapterName, "", paraID, surat_id, ayat_number, view.getmViewPager().getCurrentItem());
            // The key includes the view's source name, so each source keeps its own last-seen
            // entry, stored as JSON.
            Utilities.saveString(getBaseActivity(), "LAST_SEEN_WORD_BY_WORD" + WordByWordActivityView.mSource.name(), Utilities.getJSON(entity));

        }

        Utilities.toast(this, getString(R.string.save_last_seen));
    }

    @Override
    protected void onResumeFragments()
    {
        super.onResumeFragments();
        registerReceiver();
        if (getIntent().hasExtra("chapter_NAME"))
        {
            mChapterName = getIntent().getExtras().getString("chapter_NAME");
            view.getToolbar().setText(mChapterName);
        }
    }

    public void registerReceiver()
    {
        IntentFilter filter = new IntentFilter("download-completed");
        mReceiver = new BroadcastReceiver()
        {

            public void onReceive(Context context, Intent intent)
            {
                // Closes the download dialog when one is open, then turns the json extra into a
                // list of strings; the anonymous TypeToken subclass keeps the List<String> type
                // for Gson.
                if (DownloadService.progressDialog != null)
                    DownloadService.progressDialog.dismiss();
                Type listType = new TypeToken<List<String>>()
                {
                }.getType();
                Gson gson = new Gson();
                ArrayList<String> jobList = gson.fromJson(intent.getExtras().getString("json"), listType);
                view.playAllFiles(jobList);
            }
        };
        getBaseActivity().registerReceiver(mReceiver, filter);

    }

    public void playAllFiles(ArrayList<String> jobList)
    {
        view.playAllFiles(jobList);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        try
        {
            // The player is stopped only while it is playing, then released; the two cleanups have
            // separate try blocks, so a failure here does not skip unbinding the service.
            if (view.mMediaPlayerHelper != null && view.mMediaPlayerHelper.mediaPlayer != null)
            {
                if (view.mMediaPlayerHelper.mediaPlayer.isPlaying())
                    view.mMediaPlayerHelper.mediaPlayer.stop();
                view.mMediaPlayerHelper.mediaPlayer.release();
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            view.unBindService();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Passes the player's completion event through to the view; mediaPlayerOnPrepared does the
     * same for the prepared event.
     */
    public void mediaPlayerOnComplete()
    {

        view.mediaPlayerOnComplete();
    }

    public void mediaPlayerOnPrepared()
    {
        view.mediaPlayerOnPrepared();
    }
}
