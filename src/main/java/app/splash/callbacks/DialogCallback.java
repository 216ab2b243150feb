package app.splash.callbacks;

import com.quatalin.listener.DialogClickListener;
import com.quatalin.splash.RoutingActivity;

/**
 * The launcher's message-dialog listener: the low-storage dialog's only button closes the launcher,
 * since the database can't be copied.
 */
public final class DialogCallback implements DialogClickListener {
    public final RoutingActivity activity;

    public DialogCallback(RoutingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveButtonClick() {
        activity.finish();
    }

    @Override
    public void onNegativeButtonClick() {
    }
}
