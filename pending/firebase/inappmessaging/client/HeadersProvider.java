/*
 * Builds a fresh metadata object on each get() holding up to three request headers. The headers
 * are the API key from the options, the app's package name, and the SHA1 digest of the first
 * signing certificate. Key and package are always added. The certificate header is added only when
 * the package info, a non-null first signature and a SHA1 digest are all available. StubProvider
 * attaches the result to outgoing calls through HeaderClientInterceptor.
 */
package firebase.inappmessaging.client;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.google.common.io.BaseEncoding;

import injection.ScopedProvider;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HeadersProvider implements ScopedProvider {
    public final FirebaseContext context;

    public HeadersProvider(FirebaseContext firebaseContext) {
        this.context = firebaseContext;
    }

    @Override
    public final Object get() {
        io.grpc.f_2.b_2 keyStar = new io.grpc.f_2.b_2<>("X-Goog-Api-Key", io.grpc.f_2.d);
        io.grpc.f_2.b_2 packageStar = new io.grpc.f_2.b_2<>("X-Android-Package", io.grpc.f_2.d);
        io.grpc.f_2.b_2 certStar = new io.grpc.f_2.b_2<>("X-Android-Cert", io.grpc.f_2.d);

        io.grpc.f_2 headers = new io.grpc.f_2();
        l9.e_2 app = this.context.options;
        app.b();
        Context context = app.a;
        String packageName = context.getPackageName();

        app.b();
        headers.f(keyStar, app.c.a);
        headers.f(packageStar, packageName);

        app.b();
        PackageManager packageManager = context.getPackageManager();
        String cert;

        try {
            // Flag 64 is PackageManager.GET_SIGNATURES. Without it, packageInfo.signatures is not
            // filled in and the certificate header would always be left out.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 64);
            if (packageInfo == null) {
                cert = null;
            } else {
                Signature[] signatures = packageInfo.signatures;
                // A missing or empty signature array leaves cert null, so only the key and package
                // headers are sent.
                if (signatures == null || signatures.length == 0) {
                    cert = null;
                } else {
                    // Only the first signature is hashed. Any further signing certificates are
                    // ignored.
                    Signature signature = signatures[0];

                    if (signature == null) {
                        cert = null;

                    } else {
                        byte[] rawCertificate = signature.toByteArray();

                        MessageDigest messageDigest = null;

                        try {
                            messageDigest = MessageDigest.getInstance("SHA1");
                        } catch (NoSuchAlgorithmException e) {
                            // no digest available: the certificate header is left out
                        }

                        if (messageDigest == null) {
                            cert = null;
                        } else {
                            // The raw certificate bytes are digested once, and the encoder turns
                            // the digest bytes into the header text.
                            cert = BaseEncoding.b.h().c(messageDigest.digest(rawCertificate));
                        }

                    }
                }

            }

        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name is treated like a missing signature: no certificate header,
            // and no exception leaves get().
            cert = null;
        }

        // Every failure path above ends here with cert null, so the header is either fully
        // computed or absent.
        if (cert != null) {
            headers.f(certStar, cert);
        }


        return headers;
    }
}
