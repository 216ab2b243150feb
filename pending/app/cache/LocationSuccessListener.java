/*
 * Adapts one held object to three callback interfaces: download progress, task completion and task
 * success. Each callback casts the same target field to the type it expects, so an instance only
 * works for the callbacks matching what its constructor received; any other cast fails with
 * ClassCastException. On completion, a successful task whose result is a different instance from
 * the holder's stored ReviewInfo becomes a failed task carrying a ReviewException with code -2. A
 * matching result becomes a task with a null result, and either task is handed to a new
 * ReviewCompleteListener.
 */
package app.cache;

import app.onboarding.location.TaskDispatcher;
import app.pointer.ReviewCompleteListener;
import app.settings.PathUtils;
import callbacks.Callback1;
import com.downloader.OnProgressListener;
import reviewerrors.ReviewErrorCodes;
import reviewflow.ReviewFlowHolder;

import com.downloader.Progress;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.onboarding.OnBoardingActivity;

import java.util.HashMap;
import java.util.Locale;

public final class LocationSuccessListener implements OnProgressListener, OnSuccessListener, OnCompleteListener {

    /**
     * Holds whatever the constructor received; each callback casts it to the type that callback
     * needs.
     */
    public final Object target;

    public LocationSuccessListener(Callback1 function1) {
        this.target = function1;
    }

    /**
     * Only the holder is kept; the activity argument is not stored.
     */
    public LocationSuccessListener(ReviewFlowHolder holder, DashboardActivity dashboardActivity) {
        this.target = holder;
    }

    /**
     * Turns bytes done (a) over total (b) into a truncated whole percent, e.g. 50 of 160 gives
     * 31.25, reported as 31.
     */
    @Override
    public void onProgress(Progress progress) {
        ((Callback1) this.target).invoke((int) ((double) progress.a / progress.b * 100));
    }


    @Override
    public void onComplete(Task task) {
        Task taskLaunch;
        ReviewFlowHolder holder = (ReviewFlowHolder) this.target;
        int dashboardCount = DashboardActivity.defaultCount;
        // A failed task produces no follow-up task and no listener call.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            ReviewInfo expectedInfo = holder.reviewInfo;
            // The comparison is by reference, not by content.
            if (reviewInfo != expectedInfo) {
                Locale locale = Locale.getDefault();
                Integer errorCode = -2;
                HashMap errorNames = ReviewErrorCodes.NAMES;
                // When the code has an entry in the names table, the detail is that name followed
                // by a reference suffix; otherwise it is empty.
                String detail = !errorNames.containsKey(errorCode) ? ""
                        : PathUtils.concat((String) errorNames.get(errorCode),
                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                        (String) ReviewErrorCodes.ANCHORS.get(errorCode), ")");

                // The Status carries -2 as its code, and the message embeds the code and the
                // detail text.
                ReviewException reviewException = new ReviewException(new Status(-2, String.format(locale, "Review Error(%d): %s", errorCode, detail)));
                taskLaunch = Tasks.forException(reviewException);
            } else {
                taskLaunch = Tasks.forResult(null);
            }
            taskLaunch.addOnCompleteListener(new ReviewCompleteListener());
        }
    }

    @Override
    public void onSuccess(Object o) {
        TaskDispatcher TaskDispatcher = (TaskDispatcher) this.target;
        int default2 = OnBoardingActivity.defaultCount;
        TaskDispatcher.invoke(o);
    }
}
