package app.speech;

import android.content.DialogInterface;
import android.speech.SpeechRecognizer;

/**
 * When the recognition dialog is cancelled, it blocks further results, clears both pending flags
 * and cancels the recognizer.
 */
public final class RecognitionCancelListener implements DialogInterface.OnCancelListener {
    public final VoiceCommandListener controller;

    public RecognitionCancelListener(VoiceCommandListener voiceCommandListener) {
        this.controller = voiceCommandListener;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        VoiceCommandListener voiceCommandListener = this.controller;
        voiceCommandListener.setResultsBlocked(true);
        voiceCommandListener.setCommandPending(false);
        voiceCommandListener.setSearchPending(false);
        // The recognizer may be null, for example if none was created, so cancel runs only on a
        // non-null one.
        SpeechRecognizer speechRecognizer = voiceCommandListener.getRecognizer();
        if (speechRecognizer != null) {
            speechRecognizer.cancel();
        }
    }
}
