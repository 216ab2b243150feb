/*
 * Defers a call to LansalorComposablesKt.FlowerRow with the captured icon resource, width and
 * height, run with the Composer passed as arg0.
 */
package app.lansalor.ui;

import androidx.compose.runtime.Composer;

import app.types.ValueUtils;

import com.quatalin.lansalor.LansalorComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LansalorHeaderContent implements Function2 {
    public final int iconRes;
    public final float width;
    public final float height;

    public LansalorHeaderContent(float width, float height, int iconRes, int flags) {
        this.iconRes = iconRes;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        // The mask is always derived from the constant 1, and arg1 is never read.
        int changed = ValueUtils.interleaveBits(1);
        LansalorComposablesKt.FlowerRow(iconRes, width, height, composer, changed);
        return Unit.INSTANCE;
    }
}
