/*
 * Supplies OkHttp-based channel builders for a target string, and reports 8 when Android's
 * Application class can be found on its class loader and 3 otherwise.
 */
package grpc.okhttp.transport;

import io.grpc.ManagedChannelProvider;
import io.grpc.okhttp.OkHttpChannelBuilder;

public final class OkHttpChannelProvider extends ManagedChannelProvider {
    @Override
    public final OkHttpChannelBuilder a(String str) {
        return new OkHttpChannelBuilder(str);
    }

    @Override
    public final int b() {
        boolean hasAndroidLibraries;
        ClassLoader classLoader = OkHttpChannelProvider.class.getClassLoader();
        try {
            // Passing false skips class initialization, so only the class's presence is tested.
            Class.forName("android.app.Application", false, classLoader);
            hasAndroidLibraries = true;
        } catch (Exception ignored) {
            hasAndroidLibraries = false;
        }
        if (hasAndroidLibraries) {
            return 8;
        }
        return 3;
    }
}
