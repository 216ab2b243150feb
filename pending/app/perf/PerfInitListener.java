/*
 * Reacts to the StateMonitor initialization callback by looking up the PerformanceMonitor, logging
 * a warning instead of failing when that lookup throws IllegalStateException.
 */
package app.perf;

import app.firebase.perf.FirebasePerformanceLogger;

import appcore.Provider;

import lifecycle.StateMonitor;

public final class PerfInitListener implements StateMonitor.Listener {
    public static final FirebasePerformanceLogger logger = FirebasePerformanceLogger.getInstance();

    @Override
    public final void onInitialized() {
        try {
            FirebasePerformanceLogger monitorLogger = PerformanceMonitor.logger;
            PerformanceMonitor monitor = Provider.getInstance().get(PerformanceMonitor.class);
        } catch (IllegalStateException e) {
            Object[] args = {e};
            // The exception is the single format argument and fills the %s at the end of the
            // message.
            logger.logWarningFormat("FirebaseApp is not initialized. Firebase Performance will not be collecting any performance metrics until initialized. %s", args);
        }
    }
}
