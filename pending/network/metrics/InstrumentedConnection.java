/*
 * Delegates HttpURLConnection calls while filling one shared NetworkMetricBuilder. Connect and
 * response start times are each stamped once, guarded by -1 sentinels. Read calls record the
 * request method and response code, and an IOException from a wrapped call goes to
 * SingleFieldToString.recordException before being rethrown. Body streams come back wrapped in
 * InstrumentedInputStream or InstrumentedOutputStream, which share the same metric and timer,
 * while non-stream content from getContent or getContentOfTypes finishes the metric on the spot.
 */
package network.metrics;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.NetworkRequestMetric;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import app.firebase.perf.FirebasePerformanceLogger;

import metrics.NetworkMetricBuilder;

import support.SingleFieldToString;

/**
 * Wraps an {@link HttpURLConnection} and records network request metrics for its calls.
 */
public final class InstrumentedConnection {

    /**
     * Shared process-wide logger, used only for the debug message in getErrorStream.
     */
    public static final FirebasePerformanceLogger LOG = FirebasePerformanceLogger.getInstance();

    public final HttpURLConnection connection;

    public final NetworkMetricBuilder metric;

    public final Timer timer;

    /**
     * -1 means the connect start is not yet stamped; whichever of connect() or
     * recordRequestMethod() runs first sets it, and later calls keep that value.
     */
    public long connectStartTimeUs = -1;

    /**
     * Stays -1 until the first getResponseCode() or getResponseMessage() call stamps the response
     * start.
     */
    public long responseStartTimeUs = -1;

    public InstrumentedConnection(
            HttpURLConnection connection,
            Timer timer,
            NetworkMetricBuilder metric) {
        this.connection = connection;
        this.metric = metric;
        this.timer = timer;
        // The URL is recorded at construction, so it is present even if no other wrapper method is
        // ever called.
        metric.setUrl(connection.getURL().toString());
    }

    public final void connect() throws IOException {
        if (connectStartTimeUs == -1) {
            timer.c();
            long time = timer.a;
            connectStartTimeUs = time;
            metric.setConnectStartTime(time);
        }
        try {
            connection.connect();
        } catch (IOException e) {
            SingleFieldToString.recordException(timer, metric, metric);
            throw e;
        }
    }

    public final Object getContent() throws IOException {
        // This also stamps the connect start if no earlier call did.
        recordRequestMethod();
        // This response-code read sits outside the try, so an IOException from it propagates
        // without being recorded.
        int code = connection.getResponseCode();
        metric.setResponseCode(code);
        Object content;
        try {
            content = connection.getContent();
        } catch (IOException e) {
            SingleFieldToString.recordException(timer, metric, metric);
            throw e;
        }
        // Only InputStream content is handed to a wrapper; any other content is already complete,
        // so type, length and response end are recorded and the metric is finished before
        // returning.
        if (content instanceof InputStream) {
            metric.setContentType(connection.getContentType());
            return new InstrumentedInputStream((InputStream) content, metric, timer);
        } else {
            metric.setContentType(connection.getContentType());
            metric.setContentLength(connection.getContentLength());
            metric.setResponseEnd(timer.a());
            metric.finish();
            return content;
        }
    }

    /**
     * Same flow as getContent, except that the class array goes to getContent(Class[]) to request
     * one of the given types.
     */
    public final Object getContentOfTypes(Class[] types) throws IOException {
        recordRequestMethod();
        int code = connection.getResponseCode();
        metric.setResponseCode(code);
        Object content;
        try {
            content = connection.getContent(types);
        } catch (IOException e) {
            SingleFieldToString.recordException(timer, metric, metric);
            throw e;
        }
        if (content instanceof InputStream) {
            metric.setContentType(connection.getContentType());
            return new InstrumentedInputStream((InputStream) content, metric, timer);
        } else {
            metric.setContentType(connection.getContentType());
            metric.setContentLength(connection.getContentLength());
            metric.setResponseEnd(timer.a());
            metric.finish();
            return content;
        }
    }

    /**
     * Never throws: a failure to read the response code is only logged, and the error stream is
     * still fetched.
     */
    public final InputStream getErrorStream() {
        HttpURLConnection connection = this.connection;
        NetworkMetricBuilder metric = this.metric;
        recordRequestMethod();
        try {
            metric.setResponseCode(connection.getResponseCode());
        } catch (IOException ignore) {
            LOG.logDebug("IOException thrown trying to obtain the response code");
        }
        InputStream input = connection.getErrorStream();
        // HttpURLConnection returns null when there is no error body, and that null is returned
        // unwrapped.
        return input != null ? new InstrumentedInputStream(input, metric, timer) : input;
    }

    public final InputStream getInputStream() throws IOException {
        recordRequestMethod();
        int code = connection.getResponseCode();
        NetworkMetricBuilder metric = this.metric;
        metric.setResponseCode(code);
        // The content type is recorded before the stream is opened, so it is set even if opening
        // fails.
        metric.setContentType(connection.getContentType());
        try {
            InputStream stream = connection.getInputStream();
            return stream != null ? new InstrumentedInputStream(stream, metric, timer) : stream;
        } catch (IOException e) {
            SingleFieldToString.recordException(timer, metric, metric);
            throw e;
        }
    }

    /**
     * Equality is delegated to the wrapped connection, so obj is compared against that connection
     * rather than against this wrapper.
     */
    @Override
    public final boolean equals(Object obj) {
        return connection.equals(obj);
    }

    /**
     * Unlike the read methods, this records neither the request method nor any start time.
     */
    public final OutputStream getOutputStream() throws IOException {
        Timer timer = this.timer;
        NetworkMetricBuilder metric = this.metric;
        try {
            OutputStream stream = connection.getOutputStream();
            return stream != null ? new InstrumentedOutputStream(stream, metric, timer) : stream;
        } catch (IOException e) {
            SingleFieldToString.recordException(timer, metric, metric);
            throw e;
        }
    }

    public final int getResponseCode() throws IOException {
        recordRequestMethod();
        // Only the first of getResponseCode() or getResponseMessage() stamps the response start;
        // e.g. calling getResponseCode() twice leaves the first reading in place.
        if (responseStartTimeUs == -1) {
            Timer timer = this.timer;
            long time = timer.a();
            responseStartTimeUs = time;
            metric.builder
                    .s();
            NetworkRequestMetric.P((NetworkRequestMetric) metric.builder.b, time);
        }
        Timer timer = this.timer;
        NetworkMetricBuilder metric = this.metric;
        try {
            int code = connection.getResponseCode();
            metric.setResponseCode(code);
            return code;
        } catch (IOException e) {
            SingleFieldToString.recordException(timer, metric, metric);
            throw e;
        }
    }

    public final String getResponseMessage() throws IOException {
        HttpURLConnection connection = this.connection;
        recordRequestMethod();
        if (responseStartTimeUs == -1) {
            Timer timer = this.timer;
            long time = timer.a();
            responseStartTimeUs = time;
            metric.builder
                    .s();
            NetworkRequestMetric.P((NetworkRequestMetric) metric.builder.b, time);
        }
        Timer timer = this.timer;
        NetworkMetricBuilder metric = this.metric;
        try {
            String message = connection.getResponseMessage();
            // This calls the underlying connection's getResponseCode(), not this wrapper's, so it
            // causes no second response-start stamp and no second method record.
            metric.setResponseCode(connection.getResponseCode());
            return message;
        } catch (IOException e) {
            SingleFieldToString.recordException(timer, metric, metric);
            throw e;
        }
    }

    @Override
    public final int hashCode() {
        return connection.hashCode();
    }

    /**
     * Falls back when no method is set: with getDoOutput() true the method is recorded as POST,
     * otherwise as GET.
     */
    public final void recordRequestMethod() {
        if (connectStartTimeUs == -1) {
            Timer timer = this.timer;
            NetworkMetricBuilder metric = this.metric;
            timer.c();
            long time = timer.a;
            connectStartTimeUs = time;
            metric.setConnectStartTime(time);
        }
        HttpURLConnection conn = connection;
        String method = conn.getRequestMethod();
        NetworkMetricBuilder metric = this.metric;
        if (method != null) {
            metric.setRequestMethod(method);
        } else if (conn.getDoOutput()) {
            metric.setRequestMethod("POST");
        } else {
            metric.setRequestMethod("GET");
        }
    }

    @Override
    public final String toString() {
        return connection.toString();
    }
}
