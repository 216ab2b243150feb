package app.speech;

import com.quatalin.common.Utilities;
import com.quatalin.common.LocaleUtils;
import com.quatalin.quran.QuranActivity;
import com.quatalin.splash.RoutingActivity;

import animation.AnimationController;

/**
 * Runnable whose kind picks one job on a target: restarting recognition, an accessibility event,
 * locale setup at startup, or starting a second animation.
 */
public final class StartupTask implements Runnable {
    public final int kind;
    public final Object target;

    public StartupTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                VoiceCommandListener voiceCommandListener = (VoiceCommandListener) obj;
                // Uses the listener's stored recognizer intent, the same as PostInitTask kind 0.
                voiceCommandListener.startRecognition(voiceCommandListener.recognizerIntent);
                break;
            case 1:
                QuranActivity quranActivity = (QuranActivity) obj;
                int i2 = QuranActivity.REQUEST_CODE;
                // Sends event type 32768 from the Quran activity's title view.
                quranActivity.getBinding().titleText.sendAccessibilityEvent(32768);
                break;
            case 2:
                RoutingActivity routingActivity = (RoutingActivity) obj;
                // Reads the stored ISOCODE preference, which may be null or empty on first run.
                String preference = Utilities.getStringPreference(routingActivity, "ISOCODE");
                // A null or empty value falls back to "en-rPK". For example, with a null
                // preference, setLocale gets "en-rPK" and the second check stores "en-rPK", so the
                // next run takes the stored value.
                if (preference != null && !"".equalsIgnoreCase(preference)) {
                    Utilities.setLocale(routingActivity, preference);
                } else {
                    Utilities.setLocale(routingActivity, "en-rPK");
                }
                // This check treats empty the same as the first one; only a non-empty stored code
                // is applied through LocaleUtils.
                if (preference != null && preference.length() != 0) {
                    LocaleUtils.applyLocale(routingActivity, preference);
                } else {
                    Utilities.setStringPreference(routingActivity, "ISOCODE", "en-rPK");
                }
                break;
            case 3:
                ((AnimationController) obj).secondAnimation.start();
                break;
            // Other kinds were Firestore's local schema migration, merged into this class (library
            // internals with no public API); nothing in the app starts them.
        }
    }
}
