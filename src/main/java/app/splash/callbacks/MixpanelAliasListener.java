/*
 * Runs when a task yielding a string completes. It first asks Mixpanel to alias the signed-in
 * Firebase user's uid to the current distinct id, unless tracking is opted out or the two ids
 * already match. It then passes the task's result to the activity's content router under the key
 * push_token. Both the Mixpanel instance and the router come from Lazy fields of the activity.
 */
package app.splash.callbacks;

import kotlin.jvm.internal.Intrinsics;

import app.analytics2.ContentRouter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.quatalin.splash.RoutingActivity;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.mixpanel.android.util.MPLog;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Lazy;

public final class MixpanelAliasListener implements OnCompleteListener<String> {
    public final RoutingActivity activity;
    public final FirebaseUser user;

    public MixpanelAliasListener(RoutingActivity activity, FirebaseUser user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final void onComplete(Task task) {
        int step = RoutingActivity.INITIAL_STEP;
        Intrinsics.checkNotNullParameter(task, "it");
        RoutingActivity activity = this.activity;
        Object mixpanelLazy = activity.mixpanel;
        MixpanelAPI mixpanelApi = (MixpanelAPI) ((Lazy) mixpanelLazy).getValue();
        String userId = user.getUid();
        // The distinct id is read from the same Lazy value as mixpanelApi, and is read again below
        // if it came back null.
        String current = ((MixpanelAPI) ((Lazy) mixpanelLazy).getValue()).getDistinctId();
        // When hasOptedOutTracking() returns true, no alias is attempted at all.
        if (!mixpanelApi.hasOptedOutTracking()) {
            if (current == null) {
                current = mixpanelApi.getDistinctId();
            }
            if (userId.equals(current)) {
                MPLog.w("MixpanelAPI.API", "Attempted to alias identical distinct_ids " + userId + ". Alias message will not be sent.");
            } else {
                try {
                    JSONObject messageProps = new JSONObject();
                    messageProps.put("alias", userId);
                    messageProps.put("distinct_id", current);
                    mixpanelApi.track("$create_alias", messageProps);
                } catch (JSONException e) {
                    MPLog.e("MixpanelAPI.API", "Failed to alias", e);
                }
                // The flush is requested even when building the alias message threw.
                mixpanelApi.flush();
            }
        }
        ContentRouter contentRouter = (ContentRouter) ((Lazy) activity.userIdentityProvider).getValue();
        // A failed task or a null result sends an empty string instead of the token.
        contentRouter.showDialog(new Pair<>("push_token", task.isSuccessful() && task.getResult() != null ? (String) task.getResult() : ""));
    }
}
