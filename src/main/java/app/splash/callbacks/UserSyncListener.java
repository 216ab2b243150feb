/*
 * When a task yielding a string completes, builds a User from the signed-in Firebase user and
 * passes it to the activity's content router through setUser. A missing display name or email
 * becomes an empty string. The task's result is used as the push token only when the task
 * succeeded with a non-null result; otherwise the token is an empty string.
 */
package app.splash.callbacks;

import kotlin.jvm.internal.Intrinsics;

import app.analytics2.ContentRouter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.quatalin.core.models.User;
import com.quatalin.splash.RoutingActivity;

import kotlin.Lazy;

public final class UserSyncListener implements OnCompleteListener<String> {
    public final RoutingActivity activity;
    public final FirebaseUser user;

    public UserSyncListener(RoutingActivity activity, FirebaseUser user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final void onComplete(Task task) {
        int step = RoutingActivity.INITIAL_STEP;
        Intrinsics.checkNotNullParameter(task, "it");
        ContentRouter contentRouter = (ContentRouter) ((Lazy) activity.userIdentityProvider).getValue();
        FirebaseUser user = this.user;
        String userId = user.getUid();
        // A null uid throws here rather than reaching the User.
        Intrinsics.checkNotNullExpressionValue(userId, "getUid(...)");
        String displayName = user.getDisplayName();
        if (displayName == null) {
            displayName = "";
        }
        String email = user.getEmail();
        if (email == null) {
            email = "";
        }
        String pushToken = task.isSuccessful() && task.getResult() != null ? (String) task.getResult() : "";
        contentRouter.setUser(new User(userId, displayName, email, pushToken, null, null, false, false, false, true));
    }
}
