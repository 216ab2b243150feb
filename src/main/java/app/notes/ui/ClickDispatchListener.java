/*
 * Routes one click to either closing a dialog or picking the voice dashboard type, chosen by an
 * integer kind.
 */
package app.notes.ui;

import android.app.AlertDialog;
import android.view.View;

import com.quatalin.core.common.enums.DashboardEnums;
import com.quatalin.dashboard.DashboardViewModel;

public final class ClickDispatchListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatchListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick( View view) {
        // Kind 0 needs an AlertDialog target and any other kind a DashboardViewModel. A mismatched
        // target throws ClassCastException on click.
        switch (kind) {
            case 0 -> ((AlertDialog) target).dismiss();
            default -> ((DashboardViewModel) target).onDashboardTypeSelected(DashboardEnums.VOICE);
        }
    }
}
