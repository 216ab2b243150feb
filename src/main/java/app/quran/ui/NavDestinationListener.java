/*
 * Reacts to each navigation change in the Quran activity by asking its interstitial ad manager,
 * fetched through the activity's Lazy, to show an ad. No ad is requested when the new destination
 * is one of the three listed screens.
 */
package app.quran.ui;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.quatalin.quran.QuranActivity;
import com.quatalin.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import app.ads.InterstitialAdManager;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final QuranActivity activity;

    public NavDestinationListener(QuranActivity quranActivity) {
        this.activity = quranActivity;
    }

    @Override // androidx.navigation.NavController.OnDestinationChangedListener
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        QuranActivity quranActivity = this.activity;

        // A null destination throws at once, before any ad work.
        Intrinsics.checkNotNullParameter(destination, "destination");

        int destId = destination.getId();
        // The interstitial is shown on every destination except these three.
        if (destId != R.id.quranFragment && destId != R.id.quranDetail && destId != R.id.QariSelectionFragment) {
            // Lazy.getValue creates the manager on its first call and returns that same instance
            // on later calls.
            InterstitialAdManager value = (InterstitialAdManager) ((Lazy) quranActivity.exitManagerLazy).getValue();
            value.showAd(quranActivity);
        }
    }
}
