/*
 * Builds entries keyed on LibraryVersionBase. One wraps a fixed LibraryVersion made from a name
 * and a version. The other declares a Context dependency and hands a name plus a
 * ContextVersionProvider to ContextualLibraryFactory, so the version is read from a Context.
 */
package app.library;

import app.platform.ContextualLibraryFactory;

import android.content.Context;

public final class LibraryVersionComponents {

    public interface ContextVersionProvider<T> {
        String getLibraryVersion(Context context);
    }

    public static C9.b_2<?> createContextualLibraryVersion(String str, ContextVersionProvider<Context> contextVersionProvider) {
        C9.b_2.a_2 builder = C9.b_2.b(LibraryVersionBase.class);
        builder.e = 1;
        builder.a(C9.m_2.d(Context.class));
        builder.f = new ContextualLibraryFactory(str, contextVersionProvider);
        return builder.b();
    }

    public static C9.b_2<?> createLibraryVersion(String str, String str2) {
        LibraryVersion libraryVersion = new LibraryVersion(str, str2);
        C9.b_2.a_2 builder = C9.b_2.b(LibraryVersionBase.class);
        builder.e = 1;
        builder.f = new C9.a_2(libraryVersion);
        return builder.b();
    }
}
