/*
 * Captures every input of PrayerCardViewsKt.PrayerTimeCard and replays them when invoked as a
 * two-argument composable function, passing updateChangedFlags(1) as the change flags. The model
 * and the three booleans are fixed at construction, unlike HeaderStoriesContent, which reads its
 * State fields on each call.
 */
package app.player;

import com.quatalin.PrayerCardViewsKt;
import com.quatalin.core.models.SubheaderPrayerModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SubheaderContent implements Function2 {
    public final Function0 $onDismiss;
    public final Function0 $onOpenSettings;
    public final Function0 $onRetry;
    public final SubheaderPrayerModel $prayer;
    public final boolean $isRefreshing;
    public final boolean $isOffline;
    public final boolean $isLoading;

    /**
     * Callbacks arrive in the order retry, open settings, dismiss, and are passed to the card in
     * that same order. The final int is not stored.
     */
    public SubheaderContent(SubheaderPrayerModel subheaderPrayerModel, boolean z, boolean z2, boolean z3, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.$prayer = subheaderPrayerModel;
        this.$isRefreshing = z;
        this.$isOffline = z2;
        this.$isLoading = z3;
        this.$onRetry = function0;
        this.$onOpenSettings = function02;
        this.$onDismiss = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        // Every invocation draws the card from the same final fields; only the composer changes
        // between calls.
        PrayerCardViewsKt.PrayerTimeCard(this.$prayer, this.$isRefreshing, this.$isOffline, this.$isLoading, this.$onRetry, this.$onOpenSettings, this.$onDismiss, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
