/*
 * Runnable with two roles chosen by constructor: a voice command listener role that does nothing,
 * and a role that delivers stored app settings to a settings callback.
 */
package app.speech;

import com.facebook.internal.FetchedAppSettingsManager;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    /** The settings kind 1 hands to the callback. */
    public com.facebook.internal.FetchedAppSettings settings;

    public DeferredTask(VoiceCommandListener voiceCommandListener) {
        this.kind = 0;
        this.target = voiceCommandListener;
    }

    public DeferredTask(FetchedAppSettingsManager.FetchedAppSettingsCallback callback, com.facebook.internal.FetchedAppSettings settings) {
        this.kind = 1;
        this.target = callback;
        this.settings = settings;
    }

    @Override
    public final void run() {
        // kind is only ever set to 0 or 1 by the constructors, so the default branch always means
        // the callback role; a null callback there throws.
        switch (this.kind) {
            case 0:
                // Nothing left to run for the voice command listener.
                return;
            default:
                ((FetchedAppSettingsManager.FetchedAppSettingsCallback) this.target).onSuccess(this.settings);
                return;
        }
    }
}
