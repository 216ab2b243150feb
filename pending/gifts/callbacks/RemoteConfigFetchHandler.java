/*
 * Runs one of two success callbacks or a task continuation against a target object, with the
 * success callback chosen by a kind code fixed at construction. Kind 0 forwards the success result
 * to a DeepLinkRedeemHandler. Any other kind treats the target as FirebaseMessaging and the result
 * as a ConfigContainer, and may start an immediate sync. The continuation treats the target as
 * RemoteConfigImpl. After a successful task it clears the activated-config cache and its file,
 * pushes experiments to AbTesting, publishes a rollouts state to every listener, and returns
 * whether the task succeeded.
 */
package gifts.callbacks;

import messaging.ConfigContainer;
import messaging.RolloutUpdateTask;

import abtesting.AbTesting;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.AbtException;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.quatalin.gifts.DeepLinkRedeemHandler;
import com.quatalin.gifts.GiftsActivity;

import remoteconfig.RemoteConfigImpl;

import configstorage.ConfigCacheHolder;
import configstorage.StorageFile;

import org.json.JSONArray;
import org.json.JSONException;

import publishing.RolloutsSubscriptionHandler;

import app.rollouts.RolloutsState;
import app.rollouts.RolloutsStateListener;

public final class RemoteConfigFetchHandler implements OnSuccessListener, Continuation {
    // Selects which of the callbacks this instance performs.
    public final int kind;
    /**
     * The runtime type must match the path used: a DeepLinkRedeemHandler for kind 0, a
     * FirebaseMessaging for other kinds, and a RemoteConfigImpl whenever then() runs, because
     * then() casts it without checking kind; a mismatch throws ClassCastException.
     */
    public final Object target;

    public RemoteConfigFetchHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onSuccess(Object obj) {
        int i = this.kind;
        Object receiver = this.target;
        switch (i) {
            case 0:
                DeepLinkRedeemHandler deepLinkRedeemHandler = (DeepLinkRedeemHandler) receiver;
                int zero = GiftsActivity.ZERO;
                deepLinkRedeemHandler.invoke(obj);
                return;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) receiver;
                ConfigContainer configContainer = (ConfigContainer) obj;
                // A sync is considered only when the messaging check passes and the store reports
                // a next operation; a null next operation means there is nothing to send.
                if (firebaseMessaging.f.a() && configContainer.store.nextOperation() != null) {
                    boolean syncing;
                    // The flag is read under the container's own lock so a sync started on another
                    // thread is seen; scheduling with zero delay is skipped while one is already
                    // running.
                    synchronized (configContainer) {
                        syncing = configContainer.syncing;
                    }
                    if (!syncing) {
                        configContainer.scheduleSync(0L);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * The result is Boolean true only when the task succeeded, even if the activated container
     * turns out null or later publishing steps fail; a failed task skips all cache and subscriber
     * work and yields false.
     */
    @Override
    public Object then(Task task) {
        RemoteConfigImpl remoteConfigImpl = (RemoteConfigImpl) this.target;
        boolean activated = true;
        if (task.isSuccessful()) {
            ConfigCacheHolder configCacheHolder = remoteConfigImpl.activatedConfigsCache;
            // The cached task is replaced, under the holder's lock, with one already completed
            // with null, so readers stop getting the earlier cached configs before the file is
            // removed.
            synchronized (configCacheHolder) {
                configCacheHolder.cachedTask = Tasks.forResult(null);
            }
            StorageFile storageFile = configCacheHolder.storageFile;
            // The backing file is deleted while holding the storage object's lock, so the delete
            // does not overlap other users of that lock.
            synchronized (storageFile) {
                storageFile.context.deleteFile(storageFile.fileName);
            }
            com.google.firebase.remoteconfig.internal.b_2 container = (com.google.firebase.remoteconfig.internal.b_2) task.getResult();
            // A null container is only logged; experiments and rollouts are left unchanged, but
            // the method still returns true.
            if (container == null) {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            } else {
                JSONArray experiments = container.d;
                AbTesting abTesting = remoteConfigImpl.abTesting;
                if (abTesting != null) {
                    try {
                        // JSON parse errors and AbTesting errors are logged separately, and
                        // neither stops the rollouts publishing below; with no AbTesting instance
                        // this step is skipped.
                        abTesting.replaceAllExperiments(RemoteConfigImpl.toExperimentList(experiments));
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (AbtException e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
                RolloutsSubscriptionHandler rolloutsHandler = remoteConfigImpl.rolloutsHandler;
                try {
                    RolloutsState rolloutsState = rolloutsHandler.stateFactory.create(container);
                    // Every listener gets its own task on the handler's executor, all sharing the
                    // one state object; if creating the state throws, no listener is notified.
                    for (RolloutsStateListener rolloutsStateListener : rolloutsHandler.listeners) {
                        rolloutsHandler.executor.execute(new RolloutUpdateTask(2, rolloutsStateListener, rolloutsState));
                    }
                } catch (FirebaseRemoteConfigException e) {
                    Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e);
                }
            }
        } else {
            activated = false;
        }
        return Boolean.valueOf(activated);
    }
}
