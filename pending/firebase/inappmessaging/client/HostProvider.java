/*
 * Returns a fixed service host name to whoever asks.
 */
package firebase.inappmessaging.client;

import injection.ScopedProvider;

public final class HostProvider implements ScopedProvider {
    public final Fe.t_2 channelBuilder;

    public HostProvider(Fe.t_2 channelBuilder) {
        this.channelBuilder = channelBuilder;
    }

    @Override
    public final Object get() {
        // getClass() throws NullPointerException when channelBuilder is null, so a null builder
        // fails here.
        this.channelBuilder.getClass();
        return "firebaseinappmessaging.googleapis.com";
    }
}
