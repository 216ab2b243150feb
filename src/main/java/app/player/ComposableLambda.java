/*
 * Adapts a stored modifier and label into a Compose content lambda that draws
 * PrayerCardViewsKt.RemoteImage when the composer invokes it.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quatalin.PrayerCardViewsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambda implements Function2 {
    public final Modifier composable;
    public final String label;

    /**
     * The int argument is not stored. Only the modifier and the label reach the image call.
     */
    public ComposableLambda(Modifier modifier, String str, int i) {
        this.composable = modifier;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask is always the constant 7 passed through RecomposeScopeImplKt.updateChangedFlags. The caller's Integer
        // is only checked for null.
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        PrayerCardViewsKt.RemoteImage(this.composable, this.label, composer, changed);
        return Unit.INSTANCE;
    }
}
