/*
 * Runs a supplied callback on a view click and then dismisses the given dialog, so the callback
 * always runs while the dialog is still showing.
 */
package app.dashboard.ui3;

import android.app.AlertDialog;
import android.view.View;

import com.quatalin.dashboard.DashboardActivity;

import kotlin.jvm.functions.Function0;

public final class InvokeAndDismissListener implements View.OnClickListener {
    public final Function0 action;
    public final AlertDialog dialog;

    public InvokeAndDismissListener(Function0 function0, AlertDialog alertDialog) {
        this.action = function0;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int flag = DashboardActivity.dashboardFlag;
        // The action runs before dismiss, so if invoke throws, the dialog stays open.
        this.action.invoke();
        this.dialog.dismiss();
    }
}
