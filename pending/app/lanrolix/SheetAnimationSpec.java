package app.lanrolix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetAnimationSpec implements Function1 {
    @Override
    public final Object invoke(Object value) {
        z.C_2.b_2 config = (z.C_2.b_2) value;
        Intrinsics.checkNotNullParameter(config, "$this$keyframes");
        // Sets 1000 first; the 0.7f keyframe then sits at 500, half of it.
        config.a = 1000;
        config.a(0.7f, 500);
        return Unit.INSTANCE;
    }
}
