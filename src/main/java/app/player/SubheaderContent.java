package app.player;

import com.quatalin.PrayerCardViewsKt;
import com.quatalin.core.models.SubheaderPrayerModel;

public final class SubheaderContent implements Jf.p_2 {
    public final Jf.a_2 $onDismiss;
    public final Jf.a_2 $onOpenSettings;
    public final Jf.a_2 $onRetry;
    public final SubheaderPrayerModel $prayer;
    public final boolean $isRefreshing;
    public final boolean $isOffline;
    public final boolean $isLoading;

    /**
     * The argument order maps function0 to retry, function02 to settings and function03 to
     * dismiss. The int argument is ignored.
     */
    public SubheaderContent(SubheaderPrayerModel subheaderPrayerModel, boolean z, boolean z2, boolean z3, Jf.a_2 function0, Jf.a_2 function02, Jf.a_2 function03, int i) {
        this.$prayer = subheaderPrayerModel;
        this.$isRefreshing = z;
        this.$isOffline = z2;
        this.$isLoading = z3;
        this.$onRetry = function0;
        this.$onOpenSettings = function02;
        this.$onDismiss = function03;
    }

    /**
     * Renders PrayerTimeCard from values fixed at construction, so later state changes are not
     * seen until a new instance is made.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        int updatedChanged = Mg.h0_2.u(1);
        PrayerCardViewsKt.PrayerTimeCard(this.$prayer, this.$isRefreshing, this.$isOffline, this.$isLoading, this.$onRetry, this.$onOpenSettings, this.$onDismiss, composer, updatedChanged);
        return wf.g_2.a;
    }
}
