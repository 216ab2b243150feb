/*
 * Calls SurahParahComposablesKt.LocalizedText again with the value and changed flags captured at
 * construction, ignoring the integer passed to invoke apart from its type.
 */
package app.quran.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PlaceholderContent implements Function2 {

    /**
     * Forwarded untouched as LocalizedText's first argument.
     */
    public final int value;
    /**
     * Combined with 1 and run through updateChangedFlags on every invocation. It is never
     * modified.
     */
    public final int changedFlags;

    public PlaceholderContent(int value, int changedFlags) {
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 is always forced on here, whatever changedFlags holds. For example, 4 becomes 5
        // before RecomposeScopeImplKt.updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // LocalizedText receives the invoke composer, so it is composed in the caller's current
        // group.
        SurahParahComposablesKt.LocalizedText(this.value, composer, flags);
        return Unit.INSTANCE;
    }
}
