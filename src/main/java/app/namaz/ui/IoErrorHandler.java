/*
 * Kotlin one-argument callback for IOException values whose constructor stores a branch id in
 * $r8$classId; invoke checks that the argument is non-null and returns Unit.
 */
package app.namaz.ui;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IoErrorHandler implements Function1 {
    public final int $r8$classId;

    public IoErrorHandler(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int classId = this.$r8$classId;
        IOException iOException = (IOException) obj;
        // Both branches run the same null check and return Unit, so every $r8$classId value, such
        // as 0 or 7, gives the same result.
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(iOException, "it");
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(iOException, "it");
                return Unit.INSTANCE;
        }
    }
}
