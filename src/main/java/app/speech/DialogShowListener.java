package app.speech;

import android.content.DialogInterface;

/**
 * Stops the voice controller's listening as soon as the dialog it is attached to is shown.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final VoiceCommandListener controller;

    public DialogShowListener(VoiceCommandListener voiceCommandListener) {
        this.controller = voiceCommandListener;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        this.controller.stopListening();
    }
}
