/*
 * Chooses its behavior by kind. The counter screen builds it with kind 0, which advances the sound
 * mode and then signals the view model; the other branch switches an activity's ad manager on.
 */
package app.lansalor.ui;

import app.ads.AppOpenAdManager;
import app.data.OneTimeValue;

import com.quatalin.core.common.enums.LansalorEvents;
import com.quatalin.core.models.LansalorSoundState;
import com.quatalin.dashboard.DashboardActivity;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 cycles the lansalor sound state. Any other kind sets enabled to true on the ad manager
 * from the activity's lazy notificationHelper.
 */
public final class SoundToggleAction implements Function0 {
    public final int kind;
    public final Object owner;

    public SoundToggleAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                LansalorViewModel viewModel = (LansalorViewModel) owner;

                // Cycles unmute -> vibrate -> mute -> unmute.
                LansalorSoundState nextState;
                switch ((LansalorSoundState) viewModel.soundState.getValue()) {
                    case UNMUTE:
                        nextState = LansalorSoundState.VIBRATE;
                        break;
                    case MUTE:
                        nextState = LansalorSoundState.UNMUTE;
                        break;
                    case VIBRATE:
                        nextState = LansalorSoundState.MUTE;
                        break;
                    default:
                        // An unexpected enum value throws instead of leaving the state unchanged.
                        throw new NoWhenBranchMatchedException();
                }

                // nextState is assigned in every branch that does not throw, so this check never
                // fails here.
                Intrinsics.checkNotNullParameter(nextState, "<set-?>");
                // The state is set before MAKE_SOUND is posted, so an observer that reacts at once
                // reads the new mode. Starting from UNMUTE, the event arrives with VIBRATE already
                // set.
                viewModel.soundState.setValue(nextState);
                viewModel.eventLiveData.setValue(new OneTimeValue<>(LansalorEvents.MAKE_SOUND));

                return Unit.INSTANCE;
            }
            default: {
                DashboardActivity activity = (DashboardActivity) owner;
                AppOpenAdManager adManager = activity.getNotificationHelper();
                // Only the enabled flag is changed; the manager is fetched fresh through
                // getNotificationHelper on each invoke.
                adManager.enabled = true;
                return Unit.INSTANCE;
            }
        }
    }
}
