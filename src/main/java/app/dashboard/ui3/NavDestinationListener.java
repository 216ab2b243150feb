/*
 * Runs on each navigation destination change. It centres the dashboard title and, for five known
 * destination ids, sets the title resource, logs a navigation event and calls
 * requestReviewIfEligible. Every change, whether the id is known or not, ends by setting
 * destinationChanged to true.
 */
package app.dashboard.ui3;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.quatalin.dashboard.DashboardActivity;

import app.data.AnalyticsModel;

import kotlin.jvm.internal.Intrinsics;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {

    public final DashboardActivity activity;

    public NavDestinationListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        DashboardActivity dashboardActivity = this.activity;
        // Applied before the id check, so every destination gets gravity 17, including unlisted
        // ones.
        dashboardActivity.getBinding().titleText.setGravity(17);
        int destinationId = navDestination.getId();
        // Only this id sets title resource 2132019212. The other four known ids all set
        // 2132019213; for example, id 2131361960 sets 2132019213 and logs "navigation_quran".
        if (destinationId == 2131361940) {
            dashboardActivity.getViewModel().titleRes.set(Integer.valueOf(2132019212));
            dashboardActivity.getAnalytics().handleEvent(new AnalyticsModel("navigation_alriro"));
            dashboardActivity.requestReviewIfEligible();
        } else if (destinationId == 2131361960) {
            dashboardActivity.getViewModel().titleRes.set(2132019213);
            dashboardActivity.getAnalytics().handleEvent(new AnalyticsModel("navigation_quran"));
            dashboardActivity.requestReviewIfEligible();
        } else if (destinationId == 2131361956) {
            dashboardActivity.getViewModel().titleRes.set(2132019213);
            dashboardActivity.getAnalytics().handleEvent(new AnalyticsModel("navigation_more"));
            dashboardActivity.requestReviewIfEligible();
        } else if (destinationId == 2131361947) {
            dashboardActivity.getViewModel().titleRes.set(2132019213);
            dashboardActivity.getAnalytics().handleEvent(new AnalyticsModel("navigation_ibadat"));
            dashboardActivity.requestReviewIfEligible();
        } else if (destinationId == 2131361946) {
            dashboardActivity.getViewModel().titleRes.set(2132019213);
            // Unlike the other branches, the event name here is "Home Screen" rather than a
            // "navigation_" name.
            dashboardActivity.getAnalytics().handleEvent(new AnalyticsModel("Home Screen"));
            dashboardActivity.requestReviewIfEligible();
        }
        // Set even when no branch matched, so the value is true after every destination change.
        dashboardActivity.getViewModel().destinationChanged.setValue(Boolean.TRUE);
    }
}
