/*
 * Runnable that moves one InternalSubchannel from IDLE to CONNECTING when it runs, logging the
 * request at INFO level before calling g and then h.
 */
package app.compose;

import io.grpc.ChannelLogger;
import io.grpc.ConnectivityState;
import io.grpc.internal.InternalSubchannel;

public final class ConnectIfIdleRunnable implements Runnable {
    public final InternalSubchannel transport;

    public ConnectIfIdleRunnable(InternalSubchannel transport) {
        this.transport = transport;
    }

    @Override
    public final void run() {
        InternalSubchannel transport = this.transport;
        // Any other state, including one already CONNECTING, leaves the subchannel untouched and
        // logs nothing.
        if (transport.w.a == ConnectivityState.IDLE) {
            transport.i.a(ChannelLogger.ChannelLogLevel.INFO, "CONNECTING as requested");
            InternalSubchannel.g(transport, ConnectivityState.CONNECTING);
            InternalSubchannel.h(transport);
        }
    }
}
