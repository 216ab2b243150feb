package app.speech;

import android.content.DialogInterface;
import android.speech.SpeechRecognizer;

/**
 * Runs the same reset as the cancel listener when the dialog is dismissed. A cancelled dialog is
 * also dismissed, so a cancel runs this reset twice.
 */
public final class RecognitionDismissListener implements DialogInterface.OnDismissListener {
    public final VoiceCommandListener controller;

    public RecognitionDismissListener(VoiceCommandListener voiceCommandListener) {
        this.controller = voiceCommandListener;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        VoiceCommandListener voiceCommandListener = this.controller;
        voiceCommandListener.setResultsBlocked(true);
        voiceCommandListener.setCommandPending(false);
        voiceCommandListener.setSearchPending(false);
        // A null recognizer is skipped; the flags above are set either way.
        SpeechRecognizer speechRecognizer = voiceCommandListener.getRecognizer();
        if (speechRecognizer != null) {
            speechRecognizer.cancel();
        }
    }
}
