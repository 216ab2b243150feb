/*
 * Navigation listener that asks the NamazActivity's router to show an ad, with the activity as
 * host, each time the destination changes. The destination must be non-null; the controller and
 * arguments are not used.
 */
package app.namaz.ui;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.quatalin.ibadaat.namaz.NamazActivity;

import app.ads.InterstitialAdManager;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class NamazNavDestinationListener implements NavController.OnDestinationChangedListener {
    public final NamazActivity activity;

    public NamazNavDestinationListener(NamazActivity namazActivity) {
        this.activity = namazActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        this.activity.getRouter().showAd(this.activity);
    }
}
