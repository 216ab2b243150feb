/*
 * Builds a client stub on a channel that sends the headers from HeadersProvider with every call.
 * The base channel comes from callCredentials. It is wrapped once for each interceptor, and the
 * stub is then created over the wrapped channel.
 */
package firebase.inappmessaging.client;

import grpc.stub.HeaderClientInterceptor;

import injection.ScopedProvider;

import java.util.Arrays;

public final class StubProvider implements ScopedProvider {
    public final Ma.k callCredentials;
    public final HeadersProvider headers;

    public StubProvider(FirebaseContext firebaseContext, Ma.k callCredentials, HeadersProvider headers) {
        this.callCredentials = callCredentials;
        this.headers = headers;
    }

    @Override
    public final Object get() {
        Fe.d_2 channel = (Fe.d_2) this.callCredentials.get();
        io.grpc.f_2 header = (io.grpc.f_2) this.headers.get();
        // Only one interceptor is used. With more, each wrapper would enclose the previous one, so
        // the last array entry would run first.
        Fe.e_2[] interceptors = {new HeaderClientInterceptor(header)};
        // wrap the channel once per interceptor
        for (Fe.e_2 interceptor : Arrays.asList(interceptors)) {
            channel = new io.grpc.b_2.b_3(channel, interceptor);
        }
        // A new stub and a new header set are produced on every get().
        return (Fb.g_2.a_2) io.grpc.stub.b_2.a(new Fb.f_2(), channel);
    }
}
