package app.sound;

import android.media.MediaPlayer;

/**
 * Two sounds that DialogClickListener plays one at a time: a click on sound1 or sound2 first stops
 * both, then starts the chosen one from its beginning.
 */
public final class SoundPlayer {
    public final MediaPlayer firstSound;
    public final MediaPlayer secondSound;

    public SoundPlayer(MediaPlayer firstSound, MediaPlayer secondSound) {
        this.firstSound = firstSound;
        this.secondSound = secondSound;
    }

    /** Pauses whichever sound is playing and rewinds both. */
    public void stopAll() {
        for (MediaPlayer player : new MediaPlayer[]{firstSound, secondSound}) {
            if (player.isPlaying()) {
                player.pause();
            }
            player.seekTo(0);
        }
    }
}
