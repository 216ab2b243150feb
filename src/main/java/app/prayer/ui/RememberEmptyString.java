/*
 * Factory that returns a new MutableState holding an empty string, compared by structural
 * equality, on each invocation.
 */
package app.prayer.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

public final class RememberEmptyString implements Function0 {
    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }
}
