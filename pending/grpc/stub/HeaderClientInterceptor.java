package grpc.stub;

import Fe.c_2;
import Fe.d_2;
import Fe.e_2;

import I1.o1_2;

import io.grpc.MethodDescriptor;
import io.grpc.f_2;

/**
 * Sends headers along with each call.
 */
public final class HeaderClientInterceptor implements e_2 {
    public final f_2 extraHeaders;

    /**
     * @param extraHeaders Headers to merge into outgoing calls. Must not be {@code null}.
     */
    public HeaderClientInterceptor(f_2 extraHeaders) {
        o1_2.k(extraHeaders, "extraHeaders");
        this.extraHeaders = extraHeaders;
    }

    @Override
    public <ReqT, RespT> HeaderForwardingCall<ReqT, RespT> a(MethodDescriptor<ReqT, RespT> method, c_2 callOptions, d_2 next) {
        // Every call from next is wrapped, so the extra headers go out with each one.
        return new HeaderForwardingCall<ReqT, RespT>(next.g(method, callOptions));
    }

    public final class HeaderForwardingCall<ReqT, RespT>
            extends io.grpc.c_2.a_2<ReqT, RespT> {
        public HeaderForwardingCall(io.grpc.a_2<ReqT, RespT> call) {
            super(call);
        }

        @Override
        public void e(io.grpc.a_2.a_3<RespT> listener, f_2 headers) {
            // Must run before super.e so the delegate sees the merged headers; the same
            // extraHeaders object is merged into every call.
            headers.d(extraHeaders);
            super.e(listener, headers);
        }
    }
}
