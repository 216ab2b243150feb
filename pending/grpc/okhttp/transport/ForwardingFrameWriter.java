/*
 * Keeps a single delegate fixed at construction and routes each interface method directly to it,
 * so every subclass shares that one target.
 */
package grpc.okhttp.transport;

import com.google.common.base.Preconditions;

import io.grpc.okhttp.internal.framed.ErrorCode;

import java.io.IOException;
import java.util.List;

/**
 * Base for frame writers that pass every call unchanged to delegate, including return values and
 * IOExceptions. All overrides are final, so subclasses cannot alter forwarding.
 */
public abstract class ForwardingFrameWriter implements Ke.b_2 {
    /**
     * Public and final: callers and subclasses can reach the wrapped writer directly, bypassing
     * this wrapper, but cannot replace it after construction.
     */
    public final Ke.b_2 delegate;

    public ForwardingFrameWriter(Ke.b_2 delegate) {
        Preconditions.k(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final void I() throws IOException {
        this.delegate.I();
    }

    @Override
    public final void J1(boolean finished, int streamId, mh.f_2 buffer, int byteCount) throws IOException {
        this.delegate.J1(finished, streamId, buffer, byteCount);
    }

    @Override
    public final void T0(ErrorCode errorCode, byte[] debugData) throws IOException {
        this.delegate.T0(errorCode, debugData);
    }

    @Override
    public final void Y0(Ke.g_2 settings) throws IOException {
        this.delegate.Y0(settings);
    }

    @Override
    public final void Z(int streamId, long increment) throws IOException {
        this.delegate.Z(streamId, increment);
    }

    @Override
    public final void close() throws IOException {
        // Closing this wrapper closes the delegate, since no other cleanup runs here.
        this.delegate.close();
    }

    @Override
    public final void d0(int streamId, List headers, boolean finished) throws IOException {
        this.delegate.d0(streamId, headers, finished);
    }

    @Override
    public final void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public final int z0() {
        return this.delegate.z0();
    }
}
