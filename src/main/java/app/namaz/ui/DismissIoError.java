/*
 * Kotlin one-argument callback that casts its argument to IOException, fails on null through the
 * Kotlin intrinsic check, and returns Unit without acting on the error.
 */
package app.namaz.ui;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DismissIoError implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        IOException iOException = (IOException) obj;
        Intrinsics.checkNotNullParameter(iOException, "it");
        return Unit.INSTANCE;
    }
}
