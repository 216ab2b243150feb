package app.player;

import androidx.compose.runtime.Composer;

import com.quatalin.PrayerCardViewsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Draws PrayerTimeLabels for the held title and subtitle.
 */
public final class ComposableTextRenderer implements Function2 {
    public final String title;
    public final String subtitle;

    public ComposableTextRenderer(String str, String str2, int i) {
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask is always the constant 1 through RecomposeScopeImplKt.updateChangedFlags. The caller's Integer
        // matters only for the null check.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PrayerCardViewsKt.PrayerTimeLabels(this.title, this.subtitle, composer, changed);
        return Unit.INSTANCE;
    }
}
