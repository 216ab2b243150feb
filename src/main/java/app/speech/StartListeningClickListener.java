package app.speech;

import android.os.Handler;
import android.view.View;

/**
 * Restarts listening on tap: it stops the current session, then starts recognition again after 100
 * milliseconds.
 */
public final class StartListeningClickListener implements View.OnClickListener {
    public final VoiceCommandListener controller;

    public StartListeningClickListener(VoiceCommandListener voiceCommandListener) {
        this.controller = voiceCommandListener;
    }

    @Override
    public final void onClick(View view) {
        VoiceCommandListener voiceCommandListener = this.controller;
        voiceCommandListener.stopListening();
        // The Handler binds to the calling thread's looper, which is the main thread for clicks,
        // so recognition restarts there.
        new Handler().postDelayed(new PostInitTask(voiceCommandListener, 0), 100L);
    }
}
