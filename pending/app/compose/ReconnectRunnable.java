/*
 * Moves the subchannel to CONNECTING after a backoff wait, logging that reason at INFO level
 * before calling g and then h.
 */
package app.compose;

import io.grpc.ChannelLogger;
import io.grpc.ConnectivityState;
import io.grpc.internal.InternalSubchannel;

public final class ReconnectRunnable implements Runnable {
    public final InternalSubchannel transport;

    public ReconnectRunnable(InternalSubchannel transport) {
        this.transport = transport;
    }

    @Override
    public final void run() {
        InternalSubchannel transport = this.transport;
        // Field p is cleared first, ahead of the log entry, the state change and the call to h.
        transport.p = null;
        transport.i.a(ChannelLogger.ChannelLogLevel.INFO, "CONNECTING after backoff");
        InternalSubchannel.g(transport, ConnectivityState.CONNECTING);
        InternalSubchannel.h(transport);
    }
}
