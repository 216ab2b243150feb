/*
 * Plays the entries of a playlist one after another through a single MediaPlayer, walking a
 * ListIterator taken from the PlayListPreferences when the helper is built. playAudioList advances
 * the iterator, skips entries whose file is not on disk, resets the player and prepares the file
 * asynchronously. onPrepared then starts playback, and onCompletion calls playAudioList again, so
 * tracks chain until the iterator runs out and onPlayListFinished is reported. playPrevious moves
 * the same cursor backwards, so next and previous share one position. A callback must be
 * registered before pause, stop, resume or any play call, because those methods invoke it
 * directly.
 */
package com.quatalin.mediaPlayer;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.PowerManager;
import android.util.Log;

import com.quatalin.common.Utilities;
import com.quatalin.dataManager.audio.AudioFileListModel;
import com.quatalin.dataManager.audio.PlayListPreferences;
import com.quatalin.fragment.AyatSwipeFragment;
import com.quatalin.view.DallerexFragmentView;
import com.quatalin.view.ReadingQuranActivityView;
import com.quatalin.view.WordByWordActivityView;

import java.io.File;
import java.util.ListIterator;

public class MediaPlayerHelper implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener {
    private final int mRepeatEachCount = 1;

    public MediaPlayer mediaPlayer;
    private final int mRepeatAll = 1;
    private final Context mContext;
    /**
     * Taken once in the constructor; setPlayListPreference swaps the preferences object but leaves
     * this cursor on the original list.
     */
    private final ListIterator<AudioFileListModel> mListIterator;
    /**
     * setRepeatCount writes into whichever preferences object is held at the time of the call.
     */
    private PlayListPreferences mPlayListPreference;

    /**
     * Only one receiver is held; each registerMediaPlayerCallbacks call replaces the previous one.
     */
    private PlayerCallback mediaPlayerCallbacks;

    public MediaPlayerHelper(Context c, PlayListPreferences playListPreferences) {
        mContext = c;
        mPlayListPreference = playListPreferences;

        mListIterator = mPlayListPreference.getListIterator();
        mediaPlayer = new MediaPlayer();
        initPlayer();
    }

    private void initPlayer() {
        // A partial wake lock keeps the CPU running during playback while the screen is off.
        mediaPlayer.setWakeMode(mContext, PowerManager.PARTIAL_WAKE_LOCK);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);

    }

    /**
     * Runs once prepareAsync has finished, so playback begins after playAudioList or playPrevious
     * has already returned.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int progress) {
    }

    public void setRepeatCount(int count) {
        mPlayListPreference.setRepeatAll(count);
    }

    /**
     * The pause callback fires even when nothing was playing.
     */
    public void pause() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.pause();
        }
        mediaPlayerCallbacks.onPlayListPause();
    }

    public void stop() {
        // The stop callback is sent before the player is stopped, and it is sent even if stopping
        // throws.
        mediaPlayerCallbacks.onPlayListStop();
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying())
                    mediaPlayer.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playAudioList() {
        // An exhausted iterator ends the playlist; this is also how the completion chain stops.
        if (!mListIterator.hasNext()) {
            mediaPlayerCallbacks.onPlayListFinished();
            return;
        }

        AudioFileListModel model = mListIterator.next();

        // Skip entries whose audio file has not been downloaded
        if (!new File(model.getCompleteFilePath()).exists()) {
            // Each missing file adds one nested call, e.g. three missing entries in a row give
            // three nested calls before a playable entry or the end is reached.
            playAudioList();
            return;
        }
        try {
            mediaPlayerCallbacks.onPlayListStart();
            // A used MediaPlayer accepts setDataSource only after reset returns it to the idle
            // state.
            mediaPlayer.reset();
            // The index is reported before preparation, so listeners learn of the new entry before
            // its audio starts.
            mediaPlayerCallbacks.currentPlayIndex(model.getIndex());
            mediaPlayer.setDataSource(model.getCompleteFilePath());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // A file that cannot be opened is passed over and the next entry is tried.
            playAudioList();
        }

    }

    /**
     * Completion of one track starts the next, which drives the whole playlist.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        Log.d("ON", "Complete");
        playAudioList();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        return false;
    }

    /**
     * Reset in playAudioList cuts off the current track and moves to the next entry.
     */
    public void playNext() {
        playAudioList();
    }

    public void playPrevious() {
        if (!mListIterator.hasPrevious()) {
            return;
        }

        // ListIterator.previous first returns the entry now playing, so step back over it, then
        // take the one before and move the cursor past it so the next call continues from there.
        mListIterator.previous();
        // Example with entries A, B, C while B plays: the cursor sits between B and C, the first
        // previous returns B, the second returns A, and next returns A again, leaving the cursor
        // between A and B so A plays and its completion plays B. When B is first in the list, the
        // single next restores the cursor and nothing changes.
        if (!mListIterator.hasPrevious()) {
            mListIterator.next();
            return;
        }
        AudioFileListModel prevAudioFileInfo = mListIterator.previous();
        mListIterator.next();

        // When the earlier file is missing, playAudioList plays the entry after it, which is the
        // one that was current.
        if (!new File(prevAudioFileInfo.getCompleteFilePath()).exists()) {
            playAudioList();
            return;
        }
        try {
            mediaPlayer.reset();
            mediaPlayerCallbacks.currentPlayIndex(prevAudioFileInfo.getIndex());
            mediaPlayer.setDataSource(prevAudioFileInfo.getCompleteFilePath());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void resume(int songStartTime) {

    }

    public void resume() {

        // Continues the paused track; if the player cannot start, the next iterator entry plays.
        try {
            mediaPlayer.start();
        } catch (IllegalStateException e) {
            playAudioList();
        }
        mediaPlayerCallbacks.onResumePlayList();
    }

    public PlayListPreferences getPlayListPreference() {
        return mPlayListPreference;
    }

    public void setPlayListPreference(PlayListPreferences playListPreference) {
        mPlayListPreference = playListPreference;
    }

    /**
     * Each overload stores its argument as the PlayerCallback, so each of these view types must
     * implement that interface.
     */
    public void registerMediaPlayerCallbacks(ReadingQuranActivityView readingQuranActivityView) {
        mediaPlayerCallbacks = readingQuranActivityView;
    }

    public void registerMediaPlayerCallbacks(WordByWordActivityView readingQuranActivityView) {
        mediaPlayerCallbacks = readingQuranActivityView;
    }

    public void registerMediaPlayerCallbacks(DallerexFragmentView dallerexFragmentView) {
        mediaPlayerCallbacks = dallerexFragmentView;
    }

    public void registerMediaPlayerCallbacks(AyatSwipeFragment ayatSwipeFragment) {
        mediaPlayerCallbacks = ayatSwipeFragment;
    }

    /**
     * Receives playlist state changes from this helper; currentPlayIndex carries the getIndex
     * value of the entry about to be prepared.
     */
    public interface PlayerCallback {
        void onPrepared();

        void onError();

        void onPlayListStop();

        void onPlayListStart();

        void currentPlayIndex(int currentPlayIndex);

        void onPlayListPause();

        void onResumePlayList();

        void onPlayListFinished();

        void currentPayingType(Utilities.DownloadingTypes type);
    }
}
