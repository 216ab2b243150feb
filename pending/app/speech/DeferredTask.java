package app.speech;

import com.facebook.internal.FetchedAppSettingsManager;

/**
 * The constructor used fixes kind: 0 for the listener, which does nothing when run; any other kind
 * reports success to the stored settings callback.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(VoiceCommandListener voiceCommandListener) {
        this.kind = 0;
        this.target = voiceCommandListener;
    }

    public DeferredTask(FetchedAppSettingsManager.a_2 callback, com.facebook.internal.n_2 settings) {
        this.kind = 1;
        this.target = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Nothing left to run for the voice command listener.
                return;
            default:
                ((FetchedAppSettingsManager.a_2) this.target).onSuccess();
                return;
        }
    }
}
