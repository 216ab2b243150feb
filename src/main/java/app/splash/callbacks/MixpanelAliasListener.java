package app.splash.callbacks;

import Kf.i_2;

import app.analytics2.ContentRouter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.quatalin.splash.RoutingActivity;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

import wf.d_2;

/**
 * On token task completion, this aliases the Firebase uid to the current Mixpanel distinct id,
 * then forwards the push token.
 */
public final class MixpanelAliasListener implements OnCompleteListener {
    public final RoutingActivity activity;
    public final FirebaseUser user;

    public MixpanelAliasListener(RoutingActivity activity, FirebaseUser user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final void onComplete(Task task) {
        int step = RoutingActivity.INITIAL_STEP;
        i_2.f(task, "it");
        RoutingActivity activity = this.activity;
        Object mixpanelLazy = activity.mixpanel;
        MixpanelAPI mixpanelApi = (MixpanelAPI) ((d_2) mixpanelLazy).getValue();
        String userId = user.Q1();
        String current = ((MixpanelAPI) ((d_2) mixpanelLazy).getValue()).g.b();
        // When e() returns true, no alias is attempted at all.
        if (!mixpanelApi.e()) {
            if (current == null) {
                current = mixpanelApi.g.b();
            }
            // Aliasing an id to itself is refused and only logged.
            if (userId.equals(current)) {
                Cg.c_2.o("MixpanelAPI.API", "Attempted to alias identical distinct_ids " + userId + ". Alias message will not be sent.");
            } else {
                try {
                    JSONObject messageProps = new JSONObject();
                    messageProps.put("alias", userId);
                    messageProps.put("distinct_id", current);
                    mixpanelApi.i("$create_alias", messageProps);
                } catch (JSONException e) {
                    Cg.c_2.g("MixpanelAPI.API", "Failed to alias", e);
                }
                mixpanelApi.c();
            }
        }
        // This runs whether or not aliasing happened. A failed task or a null result forwards an
        // empty push token.
        ContentRouter contentRouter = (ContentRouter) ((d_2) activity.userIdentityProvider).getValue();
        contentRouter.showDialog(new Pair<>("push_token", task.isSuccessful() && task.getResult() != null ? (String) task.getResult() : ""));
    }
}
