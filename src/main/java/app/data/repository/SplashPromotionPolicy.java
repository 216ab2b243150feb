/*
 * Tracks how often the splash promotion has been shown within a repeating interval taken from app
 * settings. The shown count is stored in the "saveCount" preference and the start of the interval
 * in "saveCurrentTime". clearSplash starts a new interval and sets the count to 0 once the
 * configured length has passed.
 */
package app.data.repository;

import app.data2.SplashStore;
import app.data.AnalyticsDateHelper;
import app.data.PreferencesManager;
import settings.AppSettingsRepository;

import com.quatalin.core.models.SplashPromotion;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class SplashPromotionPolicy implements SplashStore {
    public final AppSettingsRepository settingsSource;
    public final PreferencesManager prefs;

    public SplashPromotionPolicy(AppSettingsRepository settingsSource, PreferencesManager prefs, AnalyticsDateHelper clock) {
        this.settingsSource = settingsSource;
        this.prefs = prefs;
    }

    // Resets the shown count once the promotion interval has passed
    @Override
    public final void clearSplash() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = "saveCurrentTime";
        long j = this.prefs.getLong(str);

        long diff = currentTimeMillis - j;
        // The interval name is lowercased with Locale.ROOT, so "Daily" and "DAILY" match as well.
        String interval = this.settingsSource.getSplashPromotion().getInterval().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(interval, "toLowerCase(...)");
        // Interval lengths are in milliseconds: "daily" is 86,400,000 (24 hours), "weekly" is
        // 604,800,000 (7 days), and any other value is 2,629,740,000 (about 30.44 days). Example:
        // for weekly with the last reset 8 days ago, the difference is 691,200,000, which is at
        // least 604,800,000, so the count is reset.
        if (diff >= (interval.equals("daily") ? 86400000L : interval.equals("weekly") ? 604800000L : 2629740000L)) {
            this.prefs.putLong(System.currentTimeMillis(), str);
            setSplashVersion(0);
        }
    }

    @Override
    public final int getSplashVersion() {
        return this.prefs.getIntOrZero("saveCount");
    }

    @Override
    public final void setSplashVersion(int position) {
        this.prefs.putInt(position, "saveCount");
    }

    @Override
    public final SplashPromotion getSplashPromotion() {
        return this.settingsSource.getSplashPromotion();
    }
}
