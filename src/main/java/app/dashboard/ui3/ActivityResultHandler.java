/*
 * Result callback that casts its held target and the raw result on each call. Only when the result
 * code is -1 does it forward to the dashboard view model's click handler; every other code is
 * ignored.
 */
package app.dashboard.ui3;

import androidx.activity.result.ActivityResult;

import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.dashboard.DashboardViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultCallback;

/**
 * The result of the sign-in screen that the dashboard's WhatsApp dialog opens; target is the
 * DashboardActivity.
 */
public final class ActivityResultHandler implements ActivityResultCallback {

    /**
     * Typed as Object and cast to DashboardActivity on every result, so any other type fails with
     * a ClassCastException when the result arrives, not at construction.
     */
    public final Object target;

    public ActivityResultHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        DashboardActivity dashboardActivity = (DashboardActivity) this.target;
        ActivityResult activityResult = (ActivityResult) result;
        // A null result throws here before the result code is read.
        Intrinsics.checkNotNullParameter(activityResult, "result");
        if (activityResult.getResultCode() == -1) {
            DashboardViewModel viewModel = dashboardActivity.getViewModel();
            viewModel.onWhatsAppClicked();
        }
    }
}
