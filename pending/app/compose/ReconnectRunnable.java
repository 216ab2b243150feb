package app.compose;

import io.grpc.ChannelLogger;
import io.grpc.ConnectivityState;
import io.grpc.internal.w_2;

/**
 * Runs once a backoff ends, per its log text: clears p, reports CONNECTING, then calls h, always
 * in that order.
 */
public final class ReconnectRunnable implements Runnable {
    public final w_2 transport;

    public ReconnectRunnable(w_2 transport) {
        this.transport = transport;
    }

    @Override
    public final void run() {
        w_2 transport = this.transport;
        transport.p = null;
        transport.i.a(ChannelLogger.ChannelLogLevel.INFO, "CONNECTING after backoff");
        w_2.g(transport, ConnectivityState.CONNECTING);
        w_2.h(transport);
    }
}
