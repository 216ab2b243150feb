/*
 * Singleton function that prefixes a string with "(raw) ". For example, "List<T>" becomes "(raw)
 * List<T>".
 */
package app.types3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RawTypePrefixer implements Function1 {
    public static final RawTypePrefixer INSTANCE = new RawTypePrefixer();

    @Override
    public final Object invoke(Object message) {
        String it = (String) message;
        Intrinsics.checkNotNullParameter(it, "it");
        return "(raw) " + it;
    }
}
