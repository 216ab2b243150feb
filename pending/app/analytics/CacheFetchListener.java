/*
 * Implements several callbacks on one stateless class: logging a campaigns fetch served from
 * cache, starting ANR detection once a feature check reports enabled, an identity double function,
 * and a listener event that only casts its argument. The ANR path shares state with AnrHandler
 * through its enabled flag and class lock.
 */
package app.analytics;

import anrreport.AnrDetector;
import anrreport.AnrHandler;

import campaigns.CampaignsResponse;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import com.facebook.internal.FeatureManager;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.exoplayer2.util.ListenerSet;
import logging.Logging;
import sdk.SdkCore;
import sdk.UserSettings;

public final class CacheFetchListener implements ListenerSet.Event, app.functional.Consumer, DoubleFunction, FeatureManager.Callback {
    public static String concatFour(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    @Override
    public void accept(Object obj) {
        CampaignsResponse response = (CampaignsResponse) obj;
        Logging.debug("Fetched from cache");
    }

    @Override
    public void onCompleted(boolean enabled) {
        // A disabled result does nothing, so detection never starts from this call.
        if (enabled) {
            AtomicBoolean enabledFlag = AnrHandler.enabled;
            Class<AnrHandler> handlerClass = AnrHandler.class;
            // Locking on the AnrHandler class keeps two completions from running the setup at the
            // same time.
            synchronized (handlerClass) {
                if (CrashShieldHandler.isObjectCrashing(handlerClass)) {
                    return;
                }
                try {
                    // getAndSet makes the setup one-shot: the first call flips false to true and
                    // continues, and every later call sees true and returns. The flag stays true
                    // even if scheduling below fails.
                    if (AnrHandler.enabled.getAndSet(true)) {
                        return;
                    }
                    SdkCore sdkCore = SdkCore.INSTANCE;
                    if (UserSettings.isAutoLogAppEventsEnabled()) {
                        AnrHandler.sendAnrReports();
                    }
                    int uid = AnrDetector.processUid;
                    if (CrashShieldHandler.isObjectCrashing(AnrDetector.class)) {
                        return;
                    }
                } catch (Throwable e) {
                    // Setup failures are reported against AnrHandler instead of escaping to the
                    // caller.
                    CrashShieldHandler.handleThrowable(handlerClass, e);
                    return;
                }
                try {
                    // run the detector every 500 ms
                    AnrDetector.scheduler.scheduleWithFixedDelay(AnrDetector.detectorRunnable, 0L, 500, TimeUnit.MILLISECONDS);
                } catch (Throwable e) {
                    // A scheduling failure is reported against AnrDetector, and if that report
                    // itself throws, it is reported against AnrHandler.
                    try {
                        CrashShieldHandler.handleThrowable(AnrDetector.class, e);
                    } catch (Throwable e2) {
                        CrashShieldHandler.handleThrowable(handlerClass, e2);
                    }
                }
            }
        }
    }

    @Override
    public double evaluate(double d) {
        return d;
    }

    @Override
    public void invoke(Object obj) {
        ((AudioDialogFragment) obj).getClass();
    }
}
