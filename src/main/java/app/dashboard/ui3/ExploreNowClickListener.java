/*
 * Click handler for an explore-now button shown in a dialog. It clears the Umrah cache held by the
 * view model's repository, then logs an umrah_explore_tutorial analytics event with action
 * explore_now_popup. Next it opens ReelActivity with the stored items, and it dismisses the dialog
 * last.
 */
package app.dashboard.ui3;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.data.AnalyticsModel;

import com.example.reelsapplication.ReelActivity;
import com.quatalin.dashboard.DashboardActivity;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ExploreNowClickListener implements View.OnClickListener {
    public final DashboardActivity activity;
    public final ArrayList items;
    public final AlertDialog dialog;

    public ExploreNowClickListener(DashboardActivity activity, AlertDialog dialog, ArrayList arrayList) {
        this.activity = activity;
        this.dialog = dialog;
        this.items = arrayList;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardActivity dashboardActivity = this.activity;
        dashboardActivity.getViewModel().getUmrahRepository().clearUmrahCache();
        Pair pair = new Pair("action", "explore_now_popup");
        dashboardActivity.getAnalytics().handleEvent(new AnalyticsModel(MapsKt.mapOf(pair), "umrah_explore_tutorial"));
        Intent intent = new Intent(dashboardActivity, ReelActivity.class);
        // The list is sent under the key data, so every element must be Parcelable for the intent
        // to be written.
        intent.putParcelableArrayListExtra("data", this.items);
        dashboardActivity.startActivity(intent);
        this.dialog.dismiss();
    }
}
