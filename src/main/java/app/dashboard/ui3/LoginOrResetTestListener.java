/*
 * Handles a dialog button for one of two targets chosen by mode. Mode 0 sends a dashboard activity
 * to sign-in through its result launcher, and any other mode restarts a quiz fragment from its
 * first question.
 */
package app.dashboard.ui3;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.quatalin.authentication.AuthenticationActivity;
import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.fahmulQuran.FahmulQuranTestFragment;

public final class LoginOrResetTestListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    /**
     * Target comes first and mode second, the reverse of ItemSelectOrTestListener.
     */
    public LoginOrResetTestListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 0:
                DashboardActivity dashboardActivity = (DashboardActivity) obj;
                Intent intent = new Intent(dashboardActivity, AuthenticationActivity.class);
                // Tags the sign-in launch with the source value whatsapp in the intent extras.
                intent.putExtra("source", "whatsapp");
                ActivityResultLauncher<Intent> activityResultLauncher = dashboardActivity.intentLauncher;
                // Launched through intentLauncher, so the result returns to the callback the
                // activity registered with it.
                activityResultLauncher.launch(intent);
                dialogInterface.dismiss();
                return;
            default:
                FahmulQuranTestFragment fahmulQuranTestFragment = (FahmulQuranTestFragment) obj;
                // Index and score are zeroed before setupQuiz, so the quiz rebuilds from question
                // 0 with a fresh score.
                fahmulQuranTestFragment.questionIndex = 0;
                fahmulQuranTestFragment.score = 0;
                fahmulQuranTestFragment.setupQuiz();
                // The result text is reset to a string resource after the quiz is rebuilt; this
                // path does not call dismiss itself.
                fahmulQuranTestFragment.getBinding().resultText.setText(fahmulQuranTestFragment.getString(2132018790));
                return;
        }
    }
}
