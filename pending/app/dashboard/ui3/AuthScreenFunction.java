/*
 * Composable lambda that draws the dashboard behind an authentication host. Each run passes the
 * activity's auth view model to AuthScaffold.AuthenticationHost, together with a content lambda
 * built around DashboardContentFunction, so the dashboard is composed inside that host.
 */
package app.dashboard.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quatalin.authentication.AuthScaffold;
import com.quatalin.dashboard.DashboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuthScreenFunction implements Function2 {
    public final DashboardActivity activity;

    public AuthScreenFunction(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // A value of 2 in the low two changed bits means the caller reports no changed inputs.
        // Only in that case, and only if the composer allows skipping, is the group skipped
        // instead of composed.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            DashboardActivity dashboardActivity = this.activity;
            AuthScaffold.AuthenticationHost(dashboardActivity.getAuthViewModel(), false, ComposableLambdaKt.c(938368243, new DashboardContentFunction(dashboardActivity), composer), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
