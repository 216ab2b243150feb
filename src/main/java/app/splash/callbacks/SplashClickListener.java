/*
 * Click handler whose action depends on kind. Kind 0 logs a click_continue_on_splash event through
 * the activity's content router and then asks the splash view model to start the database update.
 * Any other kind shows a new SeasonSelectionFragment.
 */
package app.splash.callbacks;

import app.analytics2.ContentRouter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.quatalin.dashboard.melsatix.SeasonSelectionFragment;
import com.quatalin.dashboard.melsatix.MelsatixActivity;
import com.quatalin.splash.RoutingActivity;

import app.data.AnalyticsModel;

import app.player.AudioPlayerActivity;

import kotlin.Lazy;

/**
 * kind 0 casts host to RoutingActivity and any other value casts it to MelsatixActivity. A
 * mismatched host throws ClassCastException on click.
 */
public final class SplashClickListener implements View.OnClickListener {
    public final int kind;
    public final AudioPlayerActivity host;

    public SplashClickListener(AudioPlayerActivity audioPlayerActivity, int kind) {
        this.kind = kind;
        this.host = audioPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RoutingActivity activity = (RoutingActivity) this.host;
                int step = RoutingActivity.INITIAL_STEP;
                ((ContentRouter) ((Lazy) activity.userIdentityProvider).getValue()).handleEvent(new AnalyticsModel("click_continue_on_splash"));
                // The event is logged before the update starts, whatever the update's outcome.
                activity.getViewModel().startDatabaseUpdate();
                return;
            default:
                // The host's own fragment manager is used, so the fragment belongs to that
                // activity.
                FragmentActivity melsatixActivity = (MelsatixActivity) this.host;
                int index = MelsatixActivity.DEFAULT_INDEX;
                new SeasonSelectionFragment().show(melsatixActivity.getSupportFragmentManager(), "");
                return;
        }
    }
}
