/*
 * A Function0 that finishes the held ThankyouActivity when invoked and returns Unit; it holds the
 * activity reference for as long as the action itself is kept.
 */
package app.dashboard.ui;

import com.quatalin.subscriptions.ThankyouActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThankyouFinishAction implements Function0 {
    public final ThankyouActivity activity;

    public ThankyouFinishAction(ThankyouActivity thankyouActivity) {
        this.activity = thankyouActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
