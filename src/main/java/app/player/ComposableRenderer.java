package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quatalin.PrayerCardViewsKt;

/**
 * Draws PrayerAnimation with the captured content lambda, modifier and border flag.
 */
public final class ComposableRenderer implements Jf.p_2 {
    public final Jf.a_2 content;
    public final int changedFlags;
    public final Modifier modifier;
    public final boolean withBorder;

    public ComposableRenderer(int i, Jf.a_2 function0, Modifier modifier, boolean z) {
        this.modifier = modifier;
        this.withBorder = z;
        this.content = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into the stored flags before Mg.h0_2.u, so a stored 6 becomes 7. The
        // incoming Integer is only null-checked.
        PrayerCardViewsKt.PrayerAnimation(Mg.h0_2.u(this.changedFlags | 1), this.content, composer, this.modifier, this.withBorder);
        return wf.g_2.a;
    }
}
