package app.backoff;

import app.common.ConnectivityRegistry;
import app.time.SystemTimeSource;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Request backoff driven by HTTP response codes, with random jitter on retryable errors.
 *
 * Behaviour:
 * - 2xx / 401 / 404: reset failure count, request allowed immediately.
 * - 429 / 5xx: increment failure count, block for an exponential delay plus jitter, capped at 30 minutes.
 * - Any other code: increment failure count, block for 24 hours.
 */
public final class RequestBackoff {

    /**
     * Non-retryable codes block for a full day. Retryable codes never exceed the 30-minute cap of
     * 1,800,000 ms.
     */
    public static final long DEFAULT_BACKOFF_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public final ConnectivityRegistry monitor;

    public int failureCount = 0;
    /**
     * After a success this value is left stale. isRequestAllowed ignores it while failureCount is
     * zero.
     */
    public long blockedUntilMillis = 0;

    public RequestBackoff() {
        if (SystemTimeSource.instance == null) {
            // Reads the registry's static field, which initialises that class.
            Pattern pattern = ConnectivityRegistry.pattern;
            // The time source is created first because the registry constructor below takes it.
            SystemTimeSource.instance = new SystemTimeSource();
        }
        SystemTimeSource clock = SystemTimeSource.instance;
        if (ConnectivityRegistry.instance == null) {
            ConnectivityRegistry.instance = new ConnectivityRegistry(clock);
        }
        monitor = ConnectivityRegistry.instance;
    }

    /**
     * Whether a request is currently permitted.
     * During an active backoff period this returns false without any network attempt.
     */
    public synchronized boolean isRequestAllowed() {
        // The comparison is strict, so a request at exactly blockedUntilMillis is still refused.
        return failureCount == 0 || System.currentTimeMillis() > blockedUntilMillis;
    }

    /**
     * Record the outcome of an HTTP response.
     *
     * 2xx / 401 / 404 → reset failure count, allow immediate retry.
     * 429 / 5xx → increment failure count, set exponential backoff with jitter.
     * Any other code → increment failure count, block for 24 hours.
     *
     * @param statusCode  the HTTP status code.
     */
    public synchronized void recordResponse(int statusCode) {
        if ((statusCode >= 200 && statusCode < 300) || statusCode == 401 || statusCode == 404) {
            // 401 and 404 count as success here, just like 2xx.
            failureCount = 0;
            return;
        }

        failureCount++;

        long delay;
        if (statusCode == 429 || (statusCode >= 500 && statusCode < 600)) {
            // The third straight failure gives 2^3 = 8 plus 0 to 999 of jitter, so a delay of 8 to
            // 1007 ms. The exponential part alone passes the cap from failureCount 21 (2^21 =
            // 2,097,152).
            double exponential = Math.pow(2.0, failureCount);
            double randomJitter = Math.random() * 1000.0;
            delay = (long) Math.min(exponential + (long) randomJitter, MAX_BACKOFF_MILLIS);
        } else {
            // Codes such as 3xx, 400 or 403 end up here.
            delay = DEFAULT_BACKOFF_MILLIS;
        }

        blockedUntilMillis = System.currentTimeMillis() + delay;
    }
}
