/*
 * Callback that takes an IOException, ignores it and returns Unit; its only effect is that a null
 * argument throws at the not-null check.
 */
package app.quran.ui;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IoErrorLambda implements Function1 {
    @Override
    public final Object invoke(Object value) {
        IOException exception = (IOException) value;
        Intrinsics.checkNotNullParameter(exception, "it");
        return Unit.INSTANCE;
    }
}
