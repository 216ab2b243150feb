/*
 * Shared click handler whose kind decides what target and data are. Kind 0 forwards a feature tile
 * click to its holder's FeatureClickListener, and any other kind handles a dashboard top-bar
 * button. target and data must match the kind, or the casts fail.
 */
package app.quran.search;

import android.content.Intent;
import android.net.Uri;

import app.analytics.AnalyticsLogger;

import com.quatalin.core.models.SearchUiModel;
import com.quatalin.core.models.SubscriptionButtonModel;
import com.quatalin.core.models.TopBarStripData;
import com.quatalin.dashboard.DashboardActivity;

import java.util.LinkedHashMap;

public final class ToolbarClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public ToolbarClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0: {
                FeatureListAdapter.FeatureViewHolder holder = (FeatureListAdapter.FeatureViewHolder) this.target;
                SearchUiModel.FeatureModel feature = (SearchUiModel.FeatureModel) this.data;
                holder.listener.onFeatureClick(feature.getDeepLink(), feature.getType());
                break;
            }
            default: {
                DashboardActivity activity = (DashboardActivity) this.target;
                SubscriptionButtonModel button = (SubscriptionButtonModel) this.data;
                // title is always logged. A SUBSCRIPTION button opens button.getUrl() in an
                // ACTION_VIEW intent with the extra action set to click_toolbar. Any other action
                // adds action donation to the map and opens the donation dialog.
                LinkedHashMap analyticsDataMap = new LinkedHashMap();
                analyticsDataMap.put("title", button.getText());
                if (button.getAction() == TopBarStripData.TopBarActions.SUBSCRIPTION) {
                    Uri uri = Uri.parse(button.getUrl());
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.putExtra("action", "click_toolbar");
                    activity.startActivity(intent);
                } else {
                    analyticsDataMap.put("action", "donation");
                    activity.showDonationDialog();
                }
                // The click_toolbar event is logged after either branch, using the activity's
                // analytics instance.
                AnalyticsLogger.logEvent("click_toolbar", analyticsDataMap, activity.getAnalytics());
                break;
            }
        }
    }
}
