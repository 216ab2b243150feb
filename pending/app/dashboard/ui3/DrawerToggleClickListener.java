/*
 * Handles a click in the dashboard. It looks up the drawer layout's child at gravity 8388611,
 * passes that child to the layout, and logs a side-menu session event. If the layout has no such
 * child, it throws instead.
 */
package app.dashboard.ui3;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.quatalin.dashboard.DashboardActivity;

import app.analytics.util.TransportComponentFactory;

public final class DrawerToggleClickListener implements View.OnClickListener {

    public final DashboardActivity activity;

    public DrawerToggleClickListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = DashboardActivity.initMarker;
        DashboardActivity dashboardActivity = this.activity;
        DrawerLayout drawerLayout = dashboardActivity.getBinding().drawerLayout;
        // A null result means the layout has no child registered for this gravity, which leads to
        // the exception below.
        View drawer = drawerLayout.d(8388611);
        if (drawer != null) {
            drawerLayout.m(drawer);
            // The event is sent only after the drawer call succeeds, so a click that throws logs
            // nothing.
            TransportComponentFactory.sendSessionEvent("click_app_side_menu", dashboardActivity.getAnalytics());
        } else {
            throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.h(8388611));
        }
    }
}
