/*
 * Intercepts each outgoing call by wrapping the call made by the next channel in
 * HeaderForwardingCall. That wrapper passes the stored extraHeaders to the call's header object in
 * e(listener, headers), then delegates. The same Metadata instance is reused for every call this
 * interceptor handles.
 */
package grpc.stub;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientInterceptor;

import com.google.common.base.Preconditions;

import io.grpc.MethodDescriptor;
import io.grpc.Metadata;

/**
 * Sends headers along with each call.
 */
public final class HeaderClientInterceptor implements ClientInterceptor {
    public final Metadata extraHeaders;

    /**
     * @param extraHeaders Headers to merge into outgoing calls. Must not be {@code null}.
     */
    public HeaderClientInterceptor(Metadata extraHeaders) {
        Preconditions.k(extraHeaders, "extraHeaders");
        this.extraHeaders = extraHeaders;
    }

    @Override
    public <ReqT, RespT> HeaderForwardingCall<ReqT, RespT> a(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel next) {
        // The real call is created from next first. The wrapper only changes the header step and
        // forwards everything else to it.
        return new HeaderForwardingCall<ReqT, RespT>(next.g(method, callOptions));
    }

    public final class HeaderForwardingCall<ReqT, RespT>
            extends io.grpc.c_2.a_2<ReqT, RespT> {
        public HeaderForwardingCall(io.grpc.a_2<ReqT, RespT> call) {
            super(call);
        }

        @Override
        public void e(io.grpc.a_2.a_3<RespT> listener, Metadata headers) {
            // This runs before super.e, so the delegate sees headers already updated with
            // extraHeaders.
            headers.d(extraHeaders);
            super.e(listener, headers);
        }
    }
}
