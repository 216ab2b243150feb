package grpc.stub;

import Fe.c_2;
import Fe.d_2;

import I1.o1_2;

/**
 * Common base type for stub implementations.
 */
public abstract class AbstractStub<S extends AbstractStub<S>> {
    /**
     * Fixed at construction; a stub never changes its channel or options.
     */
    public final d_2 channel;
    public final c_2 callOptions;

    public AbstractStub(d_2 channel, c_2 callOptions) {
        o1_2.k(channel, "channel");
        this.channel = channel;
        o1_2.k(callOptions, "callOptions");
        this.callOptions = callOptions;
    }
}
