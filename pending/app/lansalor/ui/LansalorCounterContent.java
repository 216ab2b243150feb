/*
 * Holds every argument of one LansalorComposablesKt.BeadCanvas call: modifier, two colors, count,
 * size, spacing, mask, click callback and enabled flag. Each invoke casts arg0 to the Composer and
 * forwards all stored values unchanged, in the same order as the constructor takes them.
 */
package app.lansalor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.types.ValueUtils;

import com.quatalin.lansalor.LansalorComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LansalorCounterContent implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final long highlightColor;
    public final int count;
    public final float size;
    public final float spacing;
    public final int mask;
    public final Function0 onClick;
    public final boolean enabled;
    public final int changed;

    public LansalorCounterContent(Modifier modifier, long color, long highlightColor, int count, 
                                 float size, float spacing, int mask, Function0 onClick, 
                                 boolean enabled, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.highlightColor = highlightColor;
        this.count = count;
        this.size = size;
        this.spacing = spacing;
        this.mask = mask;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        // The stored changed mask has its lowest bit forced on before ValueUtils.interleaveBits
        // derives the mask that BeadCanvas receives. For a stored value of 4, the input to
        // interleaveBits becomes 5.
        int updatedChanged = ValueUtils.interleaveBits(this.changed | 1);
        
        LansalorComposablesKt.BeadCanvas(modifier, color, highlightColor, count, 
                size, spacing, mask, onClick, enabled, composer, updatedChanged);
        
        return Unit.INSTANCE;
    }
    
}
