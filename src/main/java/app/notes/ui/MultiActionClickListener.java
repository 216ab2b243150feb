package app.notes.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.alriro.AlriroListFragment;

/**
 * Kinds 0 and 1 dismiss an AlertDialog target, and any other kind opens the AlriroListFragment's
 * reference. The target must match its kind. Only kind 1 tolerates a null dialog.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public MultiActionClickListener(View.OnCreateContextMenuListener listener, int kind) {
        this.kind = kind;
        this.target = listener;
    }

    @Override
    public final void onClick( View view) {
        int kind = this.kind;
        View.OnCreateContextMenuListener target = this.target;
        switch (kind) {
            case 0 -> ((AlertDialog) target).dismiss();
            case 1 -> {
                Dialog dialog2 = (AlertDialog) target;
                if (dialog2 != null) dialog2.dismiss();
            }
            default -> ((AlriroListFragment) target).getViewModel().openReference();
        }
    }
}
