package app.dashboard.ui;

import com.quatalin.subscriptions.ThankyouActivity;

/**
 * Keeps a reference to the activity and finishes it on each call.
 */
public final class ThankyouFinishAction implements Jf.a_2 {
    public final ThankyouActivity activity;

    public ThankyouFinishAction(ThankyouActivity thankyouActivity) {
        this.activity = thankyouActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return wf.g_2.a;
    }
}
