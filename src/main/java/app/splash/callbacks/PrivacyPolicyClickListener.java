/*
 * Click handler for the privacy policy link. It records a click_privacy_policy analytics event
 * tagged with source onboarding, then opens the policy page with an ACTION_VIEW intent.
 */
package app.splash.callbacks;

import app.analytics2.ContentRouter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quatalin.splash.RoutingActivity;

import app.data.AnalyticsModel;

import kotlin.Pair;

import kotlin.Lazy;
import kotlin.collections.MapsKt;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final RoutingActivity activity;

    public PrivacyPolicyClickListener(RoutingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int step = RoutingActivity.INITIAL_STEP;
        RoutingActivity activity = this.activity;
        ((ContentRouter) ((Lazy) activity.userIdentityProvider).getValue()).handleEvent(new AnalyticsModel(MapsKt.linkedMapOf(new Pair<>("source", "onboarding")), "click_privacy_policy"));
        // Any exception from startActivity, such as no app being able to handle the URL, is
        // swallowed, so the click then does nothing beyond the logged event.
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.app-vendor.example/privacy-policy.html")));
        } catch (Exception ignored) {
        }
    }
}
