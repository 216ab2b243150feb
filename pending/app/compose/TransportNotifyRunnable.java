package app.compose;

import io.grpc.internal.w_2;

/**
 * Defers one call to t.c with the captured state and flag until the runnable is executed.
 */
public final class TransportNotifyRunnable implements Runnable {
    public final boolean flag;
    public final w_2 transport;
    public final w_2.b_2 state;

    public TransportNotifyRunnable(w_2 transport, w_2.b_2 state, boolean flag) {
        this.transport = transport;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final void run() {
        this.transport.t.c(this.state, this.flag);
    }
}
