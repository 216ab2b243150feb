/*
 * One-argument callback that ignores its value and returns Unit, with only a type check chosen by
 * the code. Type 0 expects a non-null IOException, type 1 an Integer, and any other type a
 * non-null Unit. A wrong type throws ClassCastException, and a null value throws in every case.
 */
package app.quran.ui;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchingCallback implements Function1 {
    public final int type;

    public SwitchingCallback(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                IOException exception = (IOException) value;
                Intrinsics.checkNotNullParameter(exception, "it");
                return Unit.INSTANCE;
            case 1:
                ((Integer) value).intValue();
                return Unit.INSTANCE;
            default:
                Unit unit = (Unit) value;
                Intrinsics.checkNotNullParameter(unit, "it");
                return Unit.INSTANCE;
        }
    }
}
