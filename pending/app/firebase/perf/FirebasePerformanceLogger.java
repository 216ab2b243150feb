/*
 * Writes messages to the Android log under the "FirebasePerformance" tag, but only while the
 * enabled flag is true. The flag starts false, so every method is silent until a caller sets it.
 * getInstance creates one instance lazily, using double-checked locking on the volatile field. The
 * constructor creates and shares LogHelper.instance in the same lazy way, under a lock on
 * LogHelper.class. The format variants build text with Locale.ENGLISH, so numbers format the same
 * on every device locale.
 */
package app.firebase.perf;

import android.util.Log;

import java.util.Locale;

/**
 * Firebase Performance logging helper.
 */
public final class FirebasePerformanceLogger {
    public final LogHelper helper;
    public boolean enabled = false;
    public static volatile FirebasePerformanceLogger instance;

    public FirebasePerformanceLogger() {
        LogHelper logHelper;
        synchronized (LogHelper.class) {
            if (LogHelper.instance == null) {
                LogHelper.instance = new LogHelper();
            }
            logHelper = LogHelper.instance;
        }
        helper = logHelper;
    }

    public static FirebasePerformanceLogger getInstance() {
        if (instance == null) {
            synchronized (FirebasePerformanceLogger.class) {
                if (instance == null) {
                    instance = new FirebasePerformanceLogger();
                }
            }
        }
        return instance;
    }

    public final void logDebug(String message) {
        if (enabled) {
            Log.d("FirebasePerformance", message);
        }
    }

    public final void logDebugFormat(String format, Object... args) {
        if (enabled) {
            // Formatting runs only inside the enabled check, so a disabled logger skips the cost;
            // a missing or mistyped argument makes String.format throw here.
            String message = String.format(Locale.ENGLISH, format, args);
            Log.d("FirebasePerformance", message);
        }
    }

    public final void logError(String format, Object... args) {
        if (enabled) {
            String message = String.format(Locale.ENGLISH, format, args);
            Log.e("FirebasePerformance", message);
        }
    }

    public final void logInfo(String format, Object... args) {
        if (enabled) {
            String message = String.format(Locale.ENGLISH, format, args);
            Log.i("FirebasePerformance", message);
        }
    }

    public final void logWarning(String message) {
        if (enabled) {
            Log.w("FirebasePerformance", message);
        }
    }

    public final void logWarningFormat(String format, Object... args) {
        if (enabled) {
            String message = String.format(Locale.ENGLISH, format, args);
            Log.w("FirebasePerformance", message);
        }
    }
}
