/*
 * Creates a channel for the host string it gets from the supplier.
 */
package firebase.inappmessaging.client;

import injection.ScopedProvider;

public final class ChannelProvider implements ScopedProvider {
    public final uf.a_2<String> hostSupplier;

    public ChannelProvider(Fe.t_2 channelBuilder, uf.a_2<String> hostSupplier) {
        this.hostSupplier = hostSupplier;
    }

    @Override
    public final Object get() {
        // The host is read again on each get(), and a new channel is built every time.
        Fe.E_2 channel = Fe.F_2.b(this.hostSupplier.get()).a();
        Kf.h_2.e(channel);
        return channel;
    }
}
