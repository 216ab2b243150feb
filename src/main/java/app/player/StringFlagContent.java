package app.player;

import com.quatalin.PrayerCardViewsKt;

public final class StringFlagContent implements Jf.p_2 {
    public final String $string;
    public final boolean $isRowEnabled;
    public final Jf.a_2 $onClick;

    /**
     * The int argument is not stored. The label, enabled flag and click handler go unchanged to
     * GradientButton.
     */
    public StringFlagContent(String str, boolean z, Jf.a_2 function0, int i) {
        this.$string = str;
        this.$isRowEnabled = z;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        int updatedChanged = Mg.h0_2.u(1);
        PrayerCardViewsKt.GradientButton(this.$string, this.$isRowEnabled, this.$onClick, composer, updatedChanged);
        return wf.g_2.a;
    }
}
