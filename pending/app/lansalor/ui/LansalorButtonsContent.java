/*
 * Renders LansalorComposablesKt.ActionBar when invoked with a Composer, using the int, tap
 * callback and long-tap callback captured at construction.
 */
package app.lansalor.ui;

import androidx.compose.runtime.Composer;

import app.types.ValueUtils;

import com.quatalin.lansalor.LansalorComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LansalorButtonsContent implements Function2 {
    public final int count;
    public final Function0 onTap;
    public final Function0 onLongTap;

    public LansalorButtonsContent(int count, Function0 onTap, Function0 onLongTap, int flags) {
        this.count = count;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        // The changed mask comes from ValueUtils.interleaveBits(1), not from arg1, so the caller's
        // second argument plays no part in the call.
        int changed = ValueUtils.interleaveBits(1);
        
        LansalorComposablesKt.ActionBar(count, onTap, onLongTap, composer, changed);
        return Unit.INSTANCE;
    }
}
