/*
 * Static helpers for network metric recording: reading a request's content-length header as a
 * nullable Long, reading a response's content-type as a nullable String, and completing a
 * NetworkMetricBuilder through finishMetric.
 */
package network.metrics;

import com.google.firebase.perf.v1.NetworkRequestMetric;

import http.HeaderField;
import http.RequestMessage;
import http.ResponseMessage;

import java.util.regex.Pattern;

import app.firebase.perf.FirebasePerformanceLogger;

import metrics.NetworkMetricBuilder;

public final class HttpMetricUtils {
    /**
     * Matches text that contains a token datatransport/ followed by non-space characters, then a
     * space and android/ at the end or before whitespace; for example "agent datatransport/x
     * android/" matches, but "datatransport/x android/y" does not.
     */
    public static final Pattern DATATRANSPORT_AGENT_PATTERN = Pattern.compile("(^|.*\\s)datatransport/\\S+ android/($|\\s.*)");


    /**
     * Returns null when the header is absent or its value is not a number (a null value also fails
     * parseLong); e.g. "1024" yields 1024, while "12kb" is logged at debug level and yields null.
     */
    public static Long getContentLength(RequestMessage request) {
        HeaderField header = null;
        try {
            header = request.getHeader("content-length");
            if (header != null) {
                return Long.parseLong(header.getValue());
            }
        } catch (NumberFormatException e) {
            FirebasePerformanceLogger.getInstance().logDebug("The content-length value is not a valid number");
        }
        return null;
    }


    /**
     * Either a missing header or a null header value gives null.
     */
    public static String getContentType(ResponseMessage response) {
        HeaderField header = response.getHeader("content-type");
        if (header != null) {
            String value = header.getValue();
            if (value != null) {
                return value;
            }
        }
        return null;
    }


    public static void finishMetric(NetworkMetricBuilder metric) {
        // The builder step and NetworkRequestMetric.J run only when i0() on the builder's message
        // returns false; finish() is called in both cases.
        if (!metric.builder.b.i0()) {
            metric.builder
                    .s();
            NetworkRequestMetric.J((NetworkRequestMetric) metric.builder.b);
        }

        metric.finish();
    }
}
