/*
 * Read-only protobuf message view with presence checks for metric info, session info and custom
 * attributes, and getters for a network request metric and two nested messages.
 */
package perf2;

import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.f_2;
import com.google.firebase.perf.v1.i_2;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PerfMetricReader extends MessageLiteOrBuilder {

    boolean hasMetricInfo();
    boolean hasSessionInfo();

    NetworkRequestMetric getNetworkRequestMetric();
    boolean hasCustomAttributes();

    i_2 getSessionInfo();

    f_2 getPerfSessionInfo();
}
