package app.player;

import app.analytics2.ContentRouter;

public final class AnalyticsHolder {
    public final ContentRouter analytics;

    /**
     * The argument is checked by Kf.i_2.f under the name analyticsManager before it is stored.
     */
    public AnalyticsHolder(ContentRouter analyticsManager) {
        Kf.i_2.f(analyticsManager, "analyticsManager");
        this.analytics = analyticsManager;
    }
}
