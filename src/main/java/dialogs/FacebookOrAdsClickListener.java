/*
 * Click listener with two behaviors picked by kind. 0 opens the app's Facebook page and dismisses
 * the dialog, and any other value opens the subscription screen from the dashboard.
 */
package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.subscriptions.SubscriptionActivity;

public final class FacebookOrAdsClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * owner must be an ActivityHolder when kind is 0 and a DashboardActivity otherwise; the wrong
     * type throws ClassCastException on click.
     */
    public final Object owner;
    public final AlertDialog dialog;

    public FacebookOrAdsClickListener(Object owner, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ActivityHolder holder = (ActivityHolder) owner;
                try {
                    // getPackageInfo throws when the Facebook app is not installed, so control
                    // jumps to the catch, which opens the page's web address instead. A failure
                    // from the first startActivity lands there too.
                    holder.activity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    holder.activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("fb://page/1000000000000000")));
                } catch (Exception e) {
                    holder.activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://www.facebook.com/exampleapp/")));
                }
                dialog.dismiss();
                return;
            default:
                Context context = (DashboardActivity) owner;
                Intent i = new Intent(context, SubscriptionActivity.class);
                // Passes action=click_tired_of_ads in the Intent extras for the subscription
                // screen.
                i.putExtra("action", "click_tired_of_ads");
                context.startActivity(i);
                // Only this branch accepts a null dialog; kind 0 dismisses without checking.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
