package app.player;

import app.analytics2.ContentRouter;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsHolder {
    public final ContentRouter analytics;

    /**
     * The argument is checked by Intrinsics.checkNotNullParameter under the name analyticsManager before it is stored.
     */
    public AnalyticsHolder(ContentRouter analyticsManager) {
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.analytics = analyticsManager;
    }
}
