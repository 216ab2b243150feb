/*
 * Holds the channel and call options shared by stub subclasses, both final after construction. S
 * is meant to be the concrete subclass type.
 */
package grpc.stub;

import io.grpc.CallOptions;
import io.grpc.Channel;

import com.google.common.base.Preconditions;

/**
 * Common base type for stub implementations.
 */
public abstract class AbstractStub<S extends AbstractStub<S>> {
    public final Channel channel;
    public final CallOptions callOptions;

    public AbstractStub(Channel channel, CallOptions callOptions) {
        // Each argument goes through Preconditions.k with its name before it is stored.
        Preconditions.k(channel, "channel");
        this.channel = channel;
        Preconditions.k(callOptions, "callOptions");
        this.callOptions = callOptions;
    }
}
