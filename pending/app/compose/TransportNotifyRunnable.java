/*
 * Wraps a single call that hands the stored b_2 value and flag to the subchannel's t field through
 * c, so the call can run later on whatever executor receives this Runnable.
 */
package app.compose;

import io.grpc.internal.InternalSubchannel;

public final class TransportNotifyRunnable implements Runnable {
    public final boolean flag;
    public final InternalSubchannel transport;
    public final InternalSubchannel.b_2 state;

    public TransportNotifyRunnable(InternalSubchannel transport, InternalSubchannel.b_2 state, boolean flag) {
        this.transport = transport;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final void run() {
        this.transport.t.c(this.state, this.flag);
    }
}
