package app.player;

import com.quatalin.PrayerCardViewsKt;

public final class ContentWrapper implements Jf.p_2 {
    public final Jf.a_2 $onClick;

    /**
     * The int argument is ignored, and invoke never reads its second argument.
     */
    public ContentWrapper(int i, Jf.a_2 function0) {
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        int updatedChanged = Mg.h0_2.u(1);
        PrayerCardViewsKt.AlertIcon(this.$onClick, composer, updatedChanged);
        return wf.g_2.a;
    }
}
