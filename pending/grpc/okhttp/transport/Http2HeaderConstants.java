/*
 * Holds six fixed HTTP/2 header name/value entries, built once in a static initializer: two
 * schemes, two methods, the gRPC content type and the te trailers entry.
 */
package grpc.okhttp.transport;

import io.grpc.internal.GrpcUtil;

import okio.ByteString;

public final class Http2HeaderConstants {
    public static final Ke.c_2 CONTENT_TYPE_GRPC;
    public static final Ke.c_2 METHOD_GET;
    public static final Ke.c_2 METHOD_POST;
    public static final Ke.c_2 SCHEME_HTTP;
    public static final Ke.c_2 SCHEME_HTTPS;
    public static final Ke.c_2 TE_TRAILERS;

    static {
        ByteString schemeName = Ke.c_2.g;
        SCHEME_HTTPS = new Ke.c_2(schemeName, "https");
        SCHEME_HTTP = new Ke.c_2(schemeName, "http");
        ByteString methodName = Ke.c_2.e;
        METHOD_POST = new Ke.c_2(methodName, "POST");
        METHOD_GET = new Ke.c_2(methodName, "GET");
        CONTENT_TYPE_GRPC = new Ke.c_2(GrpcUtil.i.a, "application/grpc");
        // Only this entry passes its name as a plain String rather than a ByteString.
        TE_TRAILERS = new Ke.c_2("te", "trailers");
    }
}
