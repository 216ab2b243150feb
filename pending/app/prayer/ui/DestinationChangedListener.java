/*
 * Navigation callback tied to a PrayerActivity: on each destination change it shows an
 * interstitial ad, through the InterstitialAdManager the activity holds, unless the new
 * destination has the one excluded id or the activity's isNavigationRoot value is true.
 */
package app.prayer.ui;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.ads.InterstitialAdManager;

import com.quatalin.prayer.PrayerActivity;

public final class DestinationChangedListener implements NavController.a_2 {
    public final PrayerActivity activity;

    public DestinationChangedListener(PrayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(NavController controller, NavDestination destination, Bundle bundle) {
        int i = PrayerActivity.DEFAULT_FLAG2;
        Kf.i_2.f(destination, "destination");
        // Arrivals at this one destination id never trigger an ad.
        if (destination.B != 2131363126) {
            PrayerActivity prayerActivity = this.activity;
            if (!((Boolean) prayerActivity.isNavigationRoot.getValue()).booleanValue()) {
                ((InterstitialAdManager) ((wf.d_2) prayerActivity.exitConfirmationHelper).getValue()).showAd(prayerActivity);
            }
        }
    }
}
