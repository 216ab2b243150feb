/*
 * Composable lambda that draws the dashboard screen from the activity's main view model.
 * AuthScreenFunction passes it to the authentication host as that host's content.
 */
package app.dashboard.ui3;

import androidx.compose.runtime.Composer;

import app.player.DashboardScreen;

import com.quatalin.dashboard.DashboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DashboardContentFunction implements Function2 {
    public final DashboardActivity activity;

    public DashboardContentFunction(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            int stable = DashboardActivity.stable;
            // The view model is fetched from the activity on every composition rather than
            // captured at construction, so it always matches what the activity returns at that
            // moment.
            DashboardScreen.DashboardContent(this.activity.getViewModel(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
