/*
 * Installs itself as the process-wide uncaught exception handler and, on a crash, sends a crash
 * event carrying the exception text through the tracker instances found in a shared static map of
 * maps. It then hands the crash to whatever handler was installed before it. When there was none,
 * it waits 400 ms, kills its own process and exits with status 10.
 */
package app.telemetry;

import android.os.Process;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public static CrashReportHandler instance;

    public CrashReportHandler() {
        super();
        // This is read before installing this handler; in the reverse order it would capture
        // itself and recurse forever on a crash.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(((Thread.UncaughtExceptionHandler) this));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        HashMap instances = com.mixpanel.android.mpmetrics.c_2.k;
        // Holding the map's monitor stops other code that locks the same map from changing it
        // during the walk.
        synchronized (instances) {
            // Report the crash through every registered tracker instance that has the flag set
            Iterator iterator = instances.values().iterator();
            while (iterator.hasNext()) {
                for (com.mixpanel.android.mpmetrics.c_2 tracker : (Collection<com.mixpanel.android.mpmetrics.c_2>) ((Map) iterator.next())
                        .values()) {
                    if (tracker.d) {
                        // A JSONException skips only the current tracker; the loop goes on with
                        // the rest.
                        try {
                            JSONObject properties = new JSONObject();
                            properties.put("$ae_crashed_reason", ex.toString());
                            tracker.j("$ae_crashed", properties, true);
                        } catch (JSONException ignored) {
                        }
                    }
                }
            }
        }

        Thread.UncaughtExceptionHandler handler = this.defaultHandler;
        if (handler != null) {
            handler.uncaughtException(thread, ex);
        } else {
            try {
                Thread.sleep(400L);
            } catch (InterruptedException interrupted) {
                interrupted.printStackTrace();
            }

            Process.killProcess(Process.myPid());
            System.exit(10);
        }
    }
}
