/*
 * A dialog button handler that does one of two jobs, chosen by kind. Kind 0 runs a stored
 * Function0 and closes the dialog. Any other kind records an analytics event on a dashboard
 * activity, opens the authentication screen and closes the dialog if there is one. The object in
 * target is cast according to kind, so it must match the kind given at construction.
 */
package app.analytics.util;

import android.content.DialogInterface;
import android.content.Intent;

import app.data.AnalyticsModel;
import com.quatalin.authentication.AuthenticationActivity;
import com.quatalin.dashboard.DashboardActivity;
import kotlin.jvm.functions.Function0;

public final class SwitchableDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchableDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                int authFlags = AuthenticationActivity.DEFAULT_FLAGS;
                ((Function0) target).invoke();
                dialogInterface.dismiss();
                return;
            default:
                DashboardActivity activity = (DashboardActivity) target;
                int dashboardFlags = DashboardActivity.DEFAULT_FLAGS;
                // The google_session_expired event is logged before AuthenticationActivity is
                // started. The dashboard activity is not finished here.
                activity.getAnalytics().handleEvent(new AnalyticsModel("google_session_expired"));
                activity.startActivity(new Intent(activity, AuthenticationActivity.class));
                // This branch tolerates a null dialog, unlike kind 0.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
        }
    }
}
