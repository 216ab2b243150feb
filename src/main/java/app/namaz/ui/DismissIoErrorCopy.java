/*
 * Kotlin one-argument callback that takes an IOException, rejects null through the intrinsic
 * check, and returns Unit, so the error is otherwise ignored.
 */
package app.namaz.ui;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DismissIoErrorCopy implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        IOException iOException = (IOException) obj;
        Intrinsics.checkNotNullParameter(iOException, "it");
        return Unit.INSTANCE;
    }
}
