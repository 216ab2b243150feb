/*
 * Delivers one Status to every element of the subchannel's collection s, casting each element to
 * L_2 and passing the status to its b method.
 */
package app.compose;

import io.grpc.Status;
import io.grpc.internal.L_2;
import io.grpc.internal.InternalSubchannel;

import java.util.ArrayList;

public final class NotifyListenersRunnable implements Runnable {
    public final InternalSubchannel transport;
    public final Status status;

    public NotifyListenersRunnable(InternalSubchannel transport, Status status) {
        this.transport = transport;
        this.status = status;
    }

    @Override
    public final void run() {
        // Looping over a copy keeps this pass independent of any change the callbacks make to s.
        for (final Object element : new ArrayList<>(transport.s)) {
            ((L_2) element).b(status);
        }
    }
}
