/*
 * Captures the arguments of a ReferralComposables.ReferCard call and replays that call whenever it
 * is invoked with a composer. The captured arguments are the modifier, item height, elevation,
 * image, name, colour, click callback and defaults value.
 */
package app.lanrolix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class WinnerCardLambda implements Function2 {

    public final Modifier modifier;

    public final int listItemHeight;

    public final float elevation;

    public final String image;

    public final String name;

    public final long color;

    public final Function0 onClick;

    /**
     * Forwarded unchanged as the final argument of ReferCard.
     */
    public final int defaults;

    public WinnerCardLambda(Modifier c_2Var, int i, float f, String str, String str2, long j, Function0 function0, int i2, int i3) {
        this.modifier = c_2Var;
        this.listItemHeight = i;
        this.elevation = f;
        this.image = str;
        this.name = str2;
        this.color = j;
        this.onClick = function0;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags passed on come from updateChangedFlags applied to a fixed value; the
        // second invoke argument is never read.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(196609);
        ReferralComposables.ReferCard(this.modifier, this.listItemHeight, this.elevation, this.image, this.name, this.color, this.onClick, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
