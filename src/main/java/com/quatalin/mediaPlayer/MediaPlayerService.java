/*
 * Background service that plays audio through one static MediaPlayer, either a single path from
 * dataSource or the static playlist in order. Callers set the static fields first, then start the
 * service with ACTION_PLAY_SINGLE (as actionPlayAudio does) or ACTION_PLAY_ALL. onStartCommand
 * resets and prepares the player, onPrepared starts it, and onCompletion moves through the
 * playlist. The player, playlist, source and index are all static, so every caller and every start
 * command share one playback state.
 */
package com.quatalin.mediaPlayer;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import java.util.ArrayList;

public class MediaPlayerService extends Service implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener {
    public static MediaPlayer mediaPlayer;
    public static ArrayList<String> playlist;
    public static String dataSource;
    /**
     * Index into playlist of the track being prepared or played. onStartCommand sets it back to 0
     * on every start.
     */
    public static int currentIndex = 0;

    // Binder given to clients
    public final PlayerBinder binder = new PlayerBinder();
    /**
     * playAll turns on playlist stepping in onCompletion. playInLoop makes the playlist start over
     * after its last track.
     */
    public boolean playAll, playInLoop;

    public final class PlayerBinder extends Binder {
    }

    public MediaPlayerService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Stops and releases the player when the last client unbinds. Returning false means
        // onRebind is not called for later binds.
        mediaPlayer.stop();
        mediaPlayer.release();
        return false;
    }

    @Override
    public void onDestroy() {
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        currentIndex = 0;

        if (intent != null) {
            // If the extra is missing, playInLoop keeps its earlier value.
            if (intent.hasExtra("IS_PLAY_IN_LOOP"))
                playInLoop = intent.getExtras().getBoolean("IS_PLAY_IN_LOOP");

            if (intent.getAction().equalsIgnoreCase("ACTION_PLAY_SINGLE")) {
                playAll = false;
                // reset puts the player back in the idle state, which setDataSource requires, even
                // if it was playing.
                mediaPlayer.reset();

                try {
                    mediaPlayer.setDataSource(dataSource);
                    // Preparation is asynchronous and playback begins in onPrepared. A bad source
                    // only prints a stack trace.
                    mediaPlayer.prepareAsync();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (intent.getAction().equalsIgnoreCase("ACTION_PLAY_ALL")) {
                if (intent.hasExtra("IS_WITH_TRANSLATION")) {
                    intent.getExtras().getBoolean("IS_WITH_TRANSLATION");

                    playAll = true;
                }

                prepareCurrentTrack();
            }
        }
        // START_STICKY asks the system to recreate the service after a kill and call this again
        // with a null intent, which the null check above skips.
        return START_STICKY;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        try {
            // With three tracks, completing track 0 or 1 prepares the next one. Completing track 2
            // sets the index to 0 and replays from the start only when playInLoop is set. When
            // playAll is false, nothing happens and the player stays stopped.
            if (playAll) {
                if (currentIndex != playlist.size() - 1) {
                    currentIndex++;
                    prepareCurrentTrack();
                    return;
                }

                currentIndex = 0;

                if (playInLoop)
                    prepareCurrentTrack();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so it plays playlist.get(currentIndex) for whatever index the caller has set. An
     * index out of range throws inside the try and is only printed.
     */
    public static void prepareCurrentTrack() {
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(playlist.get(currentIndex));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false makes MediaPlayer call onCompletion after an error, so in playlist mode
        // a failing track is skipped.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Log.d("MediaPlayerService", "oN prepared");
        mp.start();
    }

    public static MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /** Plays the file at path on its own, over again while playInLoop. */
    public static void actionPlayAudio(android.content.Context context, String path, boolean playInLoop) {
        // dataSource must be set before startService, because onStartCommand reads the static
        // field, not the intent.
        dataSource = path;
        Intent intent = new Intent(context, MediaPlayerService.class);
        intent.setAction("ACTION_PLAY_SINGLE");
        intent.putExtra("IS_PLAY_IN_LOOP", playInLoop);
        context.startService(intent);
    }
}
