/*
 * Adapts a label, an enabled flag and a click callback into a two-argument composable function
 * that draws PrayerCardViewsKt.GradientButton with them.
 */
package app.player;

import com.quatalin.PrayerCardViewsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StringFlagContent implements Function2 {
    public final String $string;
    public final boolean $isRowEnabled;
    public final Function0 $onClick;

    /**
     * The trailing int is not kept.
     */
    public StringFlagContent(String str, boolean z, Function0 function0, int i) {
        this.$string = str;
        this.$isRowEnabled = z;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // GradientButton always gets updateChangedFlags(1) as its flags, and the second argument
        // of invoke is ignored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        PrayerCardViewsKt.GradientButton(this.$string, this.$isRowEnabled, this.$onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
