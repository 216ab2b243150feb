/*
 * Dialog button handler with two behaviors picked by mode: mode 0 opens the app's store page and
 * logs a share_app session event, and any other mode opens a URL read from a string resource.
 */
package app.dashboard.ui3;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.quatalin.common.Utilities;
import com.quatalin.common.AppUtilsKt;
import com.quatalin.dashboard.DashboardActivity;

import app.analytics.util.TransportComponentFactory;

public final class ShareOrViewListener implements DialogInterface.OnClickListener {
    public final FragmentActivity context;
    public final int mode;

    /**
     * Activity comes first and mode second.
     */
    public ShareOrViewListener(FragmentActivity activity, int i) {
        this.mode = i;
        this.context = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int mode = this.mode;
        Context context = this.context;
        switch (mode) {
            case 0:
                // Mode 0 needs a DashboardActivity here; any other activity fails the cast.
                DashboardActivity activity = (DashboardActivity) context;
                AppUtilsKt.openUrl(activity, "https://play.google.com/store/apps/details?id=com.quatalin");
                TransportComponentFactory.sendSessionEvent("share_app", activity.getAnalytics());
                return;
            default:
                // A standard VIEW intent; the system picks a handler for the parsed URI, and when
                // none exists startActivity throws ActivityNotFoundException.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(context.getString(2132019732)));
                // Neither branch dismisses the dialog; an AlertDialog button closes its dialog
                // itself after the listener returns.
                context.startActivity(intent);
                return;
        }
    }
}
