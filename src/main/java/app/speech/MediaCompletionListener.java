package app.speech;

import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * When a prompt sound finishes, it releases the controller's player and starts speech recognition
 * with the intent it was given.
 */
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VoiceCommandListener controller;
    public final Intent intent;

    public MediaCompletionListener(VoiceCommandListener voiceCommandListener, Intent intent) {
        this.controller = voiceCommandListener;
        this.intent = intent;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(final MediaPlayer mediaPlayer) {
        VoiceCommandListener voiceCommandListener = this.controller;
        // Reads the controller's own player rather than the argument, and throws if that field is
        // null.
        MediaPlayer mediaPlayer2 = voiceCommandListener.mediaPlayer;
        if (mediaPlayer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
            throw null;
        }
        // Stop comes before release; once released, the player cannot be reused, so later playback
        // needs a new one.
        mediaPlayer2.stop();
        MediaPlayer mediaPlayer3 = voiceCommandListener.mediaPlayer;
        if (mediaPlayer3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
            throw null;
        }
        mediaPlayer3.release();
        // Recognition starts only after the player is released, then the log line follows.
        voiceCommandListener.startRecognition(this.intent);
        Log.e("Start", "Speaking");
    }
}
