package app.speech;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the controller's player once preparation completes.
 */
public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VoiceCommandListener controller;

    public MediaPreparedListener(VoiceCommandListener voiceCommandListener) {
        this.controller = voiceCommandListener;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(final MediaPlayer mediaPlayer) {
        VoiceCommandListener voiceCommandListener = this.controller;
        MediaPlayer mediaPlayer2 = voiceCommandListener.mediaPlayer;
        // Starting here rather than right after an asynchronous prepare call avoids starting a
        // player that is not yet prepared; a null player throws instead.
        if (mediaPlayer2 != null) {
            mediaPlayer2.start();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
            throw null;
        }
    }
}
