package app.quran.ui;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreIoExceptionAction implements Function1 {
    @Override
    public Object invoke(Object obj) {
        // Accepts an IOException and returns without acting on it.
        Intrinsics.checkNotNullParameter((IOException) obj, "it");
        return Unit.INSTANCE;
    }
}
