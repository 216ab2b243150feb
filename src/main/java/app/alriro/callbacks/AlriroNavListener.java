/*
 * Navigation listener that, on every destination change, asks the activity's exit handler to show
 * an ad, passing the activity in.
 */
package app.alriro.callbacks;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.ads.InterstitialAdManager;
import com.quatalin.alriro.AlriroActivity;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class AlriroNavListener implements NavController.OnDestinationChangedListener {


    public final AlriroActivity activity;

    public AlriroNavListener(AlriroActivity alriroActivity) {
        this.activity = alriroActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        // Only the destination is null-checked; the controller and the arguments bundle, which may
        // be null, are not used.
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        AlriroActivity alriroActivity = this.activity;
        alriroActivity.getExitHandler().showAd(alriroActivity);
    }
}
