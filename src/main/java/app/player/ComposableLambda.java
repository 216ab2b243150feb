package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quatalin.PrayerCardViewsKt;

/**
 * Compose content lambda that draws a RemoteImage for the held modifier and label.
 */
public final class ComposableLambda implements Jf.p_2 {
    public final Modifier composable;
    public final String label;

    public ComposableLambda(Modifier modifier, String str, int i) {
        this.composable = modifier;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask is always the constant 7 passed through Mg.h0_2.u. The caller's Integer
        // is only checked for null.
        int changed = Mg.h0_2.u(7);
        PrayerCardViewsKt.RemoteImage(this.composable, this.label, composer, changed);
        return wf.g_2.a;
    }
}
