package app.lanrolix;

import Mg.h0_2;

public final class WinnerCardLambda implements Jf.p_2 {

    public final androidx.compose.ui.c_2 modifier;

    public final int listItemHeight;

    public final float elevation;

    public final String image;

    public final String name;

    public final long color;

    public final Jf.a_2 onClick;

    public final int defaults;

    /**
     * i2 is not stored. Only i3 is kept, and it is passed on as defaults.
     */
    public WinnerCardLambda(androidx.compose.ui.c_2 c_2Var, int i, float f, String str, String str2, long j, Jf.a_2 function0, int i2, int i3) {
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
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        // The flags come from the fixed value 196609, whatever the first call received. defaults
        // is passed on unchanged.
        int updatedFlags = h0_2.u(196609);
        ReferralComposables.ReferCard(this.modifier, this.listItemHeight, this.elevation, this.image, this.name, this.color, this.onClick, composer, updatedFlags, this.defaults);
        return wf.g_2.a;
    }
}
