package app.lansalor.ui;

import app.ads.AppOpenAdManager;

import com.quatalin.dashboard.DashboardActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 sets the lansalor count to 0. Any other kind sets enabled to false on the activity's ad
 * manager, the opposite of SoundToggleAction's non-zero kind.
 */
public final class CounterResetAction implements Function0 {
    public final int kind;
    public final Object owner;

    public CounterResetAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ((LansalorViewModel) owner).mutableLansalorCount.setValue(0);
                return Unit.INSTANCE;
            default:
                DashboardActivity activity = (DashboardActivity) owner;
                AppOpenAdManager adManager = activity.getNotificationHelper();
                adManager.enabled = false;
                return Unit.INSTANCE;
        }
    }
}
