package app.compose;

import io.grpc.ChannelLogger;
import io.grpc.ConnectivityState;
import io.grpc.internal.w_2;

public final class ConnectIfIdleRunnable implements Runnable {
    public final w_2 transport;

    public ConnectIfIdleRunnable(w_2 transport) {
        this.transport = transport;
    }

    @Override
    public final void run() {
        w_2 transport = this.transport;
        // Only an IDLE transport moves to CONNECTING; in any other state the request is dropped
        // without logging.
        if (transport.w.a == ConnectivityState.IDLE) {
            transport.i.a(ChannelLogger.ChannelLogLevel.INFO, "CONNECTING as requested");
            w_2.g(transport, ConnectivityState.CONNECTING);
            w_2.h(transport);
        }
    }
}
