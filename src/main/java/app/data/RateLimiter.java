package app.data;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RateLimiter<KEY> {
    public final Lazy<PreferencesManager> preferences;

    public final long timeout;

    /**
     * hours becomes the timeout in milliseconds; for example, 24 gives 86,400,000.
     */
    public RateLimiter(int hours) {
        TimeUnit timeUnit = TimeUnit.HOURS;
        this.preferences = LazyKt.lazy(new ObjectFactory(0));
        this.timeout = timeUnit.toMillis(hours);
    }

    // Allows the key when it was never seen or its stored time is older than the timeout, and records the new time.
    public final synchronized boolean shouldAllow(String key) {
        // synchronized, so the read and update of a key cannot interleave on this instance. A
        // stored 0 means never seen, matching getLong's default.
        long lastTime = ((PreferencesManager) this.preferences.getValue()).getLong(key);
        long uptimeMillis = SystemClock.uptimeMillis();
        if (lastTime == 0L) {
            ((PreferencesManager) this.preferences.getValue()).putLong(uptimeMillis, key);
            return true;
        }
        // The comparison is strict, so a gap exactly equal to the timeout is still refused. A stored
        // time ahead of uptime was taken before a reboot restarted it, so the key is allowed.
        if (uptimeMillis - lastTime > this.timeout || uptimeMillis < lastTime) {
            ((PreferencesManager) this.preferences.getValue()).putLong(uptimeMillis, key);
            return true;
        }
        return false;
    }
}
