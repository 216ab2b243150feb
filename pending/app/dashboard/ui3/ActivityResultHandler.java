package app.dashboard.ui3;

import android.view.Display;

import androidx.activity.result.ActivityResult;

import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.dashboard.DashboardViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultCallback;

/**
 * This implements two callback interfaces. target must match the method called: DashboardActivity
 * for a, t7.j_2 for updateFrameRelease, u0.o_2 for c. Otherwise the cast throws.
 */
public final class ActivityResultHandler implements ActivityResultCallback, u0.i_2 {

    public final Object target;

    public ActivityResultHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        DashboardActivity dashboardActivity = (DashboardActivity) this.target;
        ActivityResult activityResult = (ActivityResult) result;
        int i = DashboardActivity.initMarker;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // -1 is Activity.RESULT_OK; any other result code is ignored.
        if (activityResult.a == -1) {
            DashboardViewModel viewModel = dashboardActivity.getViewModel();
            viewModel.onWhatsAppClicked();
        }
    }

    public void updateFrameRelease(Display display) {
        t7.j_2 helper = (t7.j_2) this.target;
        helper.getClass();
        if (display != null) {
            // Example: a 60 Hz display gives 16666666 ns per frame and an offset of 13333332 ns.
            long framePeriod = (long) (1.0E9d / display.getRefreshRate());
            helper.k = framePeriod;
            // Offset is 80% of the frame period.
            helper.l = (framePeriod * 80) / 100;
            return;
        }
        s7.q_2.g("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Without a display, both values fall back to Long.MIN_VALUE + 1 as an unset marker.
        helper.k = -9223372036854775807L;
        helper.l = -9223372036854775807L;
    }

    // Inverse transfer: power curve above the break point, linear segment below it.
    @Override
    public double c(double value) {
        u0.o_2 params = (u0.o_2) this.target;
        double scale = params.b;
        double offset = params.c;
        double slope = params.d;
        double breakPoint = params.e;
        double gamma = params.a;
        // Example: with slope 10 and breakPoint 0.05, a value of 0.2 is below 0.5 and returns
        // 0.02.
        if (value >= breakPoint * slope) {
            return (Math.pow(value, 1.0 / gamma) - offset) / scale;
        }
        return value / slope;
    }
}
