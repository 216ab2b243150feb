/*
 * Releases each MediaPlayer it is registered on as soon as playback completes.
 */
package app.lansalor.ui;

import android.media.MediaPlayer;

public final class MediaPlayerReleaseListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
    }
}
