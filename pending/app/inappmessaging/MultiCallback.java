/*
 * Backs many single-method interfaces with one class, where target holds the object each method
 * needs. accept shows campaign content through a CampaignPipeline's displayer, register delegates
 * to the display registrar, onApplyWindowInsets pads a view, dispose removes a callback from a
 * shared snapshot list, and onSuccess forwards to a ValueCallback. then switches on kind: 2 queues
 * a topic subscription and returns a task tracking it, and any other value combines a remote
 * config's fetched and activated tasks.
 */
package app.inappmessaging;

import com.google.firebase.components.ComponentContainer;
import components.ComponentRegistrar2;
import components.MessageDisplayer;

import bindings.HadeesActivityBinding;
import bindings.UrduMutradifActivityBinding;

import campaigns.Campaign;
import campaigns.DisplayMessage;

import messages.DisplayEvent;
import messages.MessageType;

import topics.ConfigContainer;
import topics.Registry;
import topics.SubscriptionRequest;
import topics.TopicStore;
import topics.TopicSyncTask;

import app.functional.Consumer;

import callbacks.ValueCallback;

import disposal.Disposable;

import kotlin.jvm.functions.Function1;

import androidx.core.graphics.Insets;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import remoteconfig.CombineContinuation;
import remoteconfig.RemoteConfigImpl;

import android.text.TextUtils;
import android.view.View;

import androidx.compose.runtime.snapshots.SnapshotKt;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayDeque;
import java.util.List;

public final class MultiCallback implements Consumer, ComponentRegistrar2, SuccessContinuation, HadeesActivityBinding, Disposable, OnSuccessListener {
    /**
     * Read only by then: 2 selects the topic subscription branch, and every other value selects
     * the remote config branch.
     */
    public final int kind;
    public final Object target;

    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        CampaignPipeline campaignPipeline = (CampaignPipeline) this.target;
        DisplayEvent displayEvent = (DisplayEvent) obj;
        // The displayed content comes from the pipeline's campaign, not from the event; only the
        // type and message ID come from displayEvent, so every event from one pipeline shows the
        // same campaign fields.
        MessageDisplayer messageDisplayer = campaignPipeline.displayer;
        if (messageDisplayer != null) {
            MessageType type = displayEvent.type;
            Campaign campaign = campaignPipeline.campaign;
            messageDisplayer.displayMessage(type, new DisplayMessage(campaign.campaignId, campaign.name, campaign.body, campaign.imageUrl, campaign.actionUrl, campaign.startTime, campaign.endTime, type, displayEvent.messageId));
        }
    }

    @Override
    public final Object register(ComponentContainer componentContainer) {
        return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) this.target, componentContainer);
    }

    @Override
    public final UrduMutradifActivityBinding onApplyWindowInsets(View view, UrduMutradifActivityBinding windowInsets) {
        View targetView = (View) this.target;
        Intrinsics.checkNotNullParameter(view, "view");
        Insets insets = windowInsets.impl.getInsets(135);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        // Replaces all four paddings of target with the inset values, discarding its earlier
        // padding; the view argument is only null-checked, and the insets are returned unchanged.
        targetView.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }

    @Override
    public final void dispose() {
        Function1 callback = (Function1) this.target;
        // The list of callbacks is rebuilt under the SnapshotKt.c lock so concurrent updates of
        // SnapshotKt.i do not interleave; SnapshotKt.a() runs after the lock is released.
        synchronized (SnapshotKt.c) {
            SnapshotKt.i = kotlin.collections.a_2.Z((List) SnapshotKt.i, callback);
            Unit unit = Unit.INSTANCE;
        }
        SnapshotKt.a();
    }

    @Override
    public final void onSuccess(Object obj) {
        ((ValueCallback) this.target).invoke(obj);
    }

    @Override
    public final Task then(Object obj) {
        switch (this.kind) {
            case 2: {
                String topic = (String) this.target;
                // The topic comes from target, and obj must be the ConfigContainer produced by the
                // preceding task.
                ConfigContainer configContainer = (ConfigContainer) obj;
                com.google.firebase.messaging.a_2 store = FirebaseMessaging.m;
                SubscriptionRequest request = new SubscriptionRequest("S", topic);
                TopicStore topicStore = configContainer.topicStore;
                synchronized (topicStore) {
                    Registry registry = topicStore.registry;
                    String serialized = request.serialized;
                    // An empty serialized request, or one containing the registry separator, is
                    // not queued, yet a pending task is still created and returned below.
                    if (!TextUtils.isEmpty(serialized) && !serialized.contains(registry.separator)) {
                        synchronized (registry.queue) {
                            // Only a request newly added to the queue schedules a TopicSyncTask,
                            // so repeating a queued request starts no extra task.
                            if (registry.queue.add(serialized)) {
                                registry.executor.execute(new TopicSyncTask(registry, 0));
                            }
                        }
                    }
                }
                // Callers waiting on the same serialized request share one ArrayDeque, created on
                // first use and appended to in call order; nothing in this method completes the
                // source.
                TaskCompletionSource source = new TaskCompletionSource<>();
                synchronized (configContainer.pendingOperations) {
                    String serialized = request.serialized;
                    ArrayDeque deque;
                    if (configContainer.pendingOperations.containsKey(serialized)) {
                        deque = (ArrayDeque) configContainer.pendingOperations.get(serialized);
                    } else {
                        deque = new ArrayDeque<>();
                        configContainer.pendingOperations.put(serialized, deque);
                    }
                    deque.add(source);
                }
                Task task = source.getTask();
                // A sync starts only when the store has a queued entry and the container reports
                // no sync in progress.
                if (configContainer.topicStore.peek() != null) {
                    boolean syncing;
                    synchronized (configContainer) {
                        syncing = configContainer.syncing;
                    }
                    if (!syncing) {
                        configContainer.startSync(0L);
                    }
                }
                return task;
            }
            default: {
                RemoteConfigImpl remoteConfigImpl = (RemoteConfigImpl) this.target;
                // Both cached tasks are read first and combined once both finish, successful or
                // not, since whenAllComplete waits for every task; CombineContinuation runs on the
                // config's executor and receives both tasks.
                Task fetchedTask = remoteConfigImpl.fetchedCache.get();
                Task activatedTask = remoteConfigImpl.activatedCache.get();
                return Tasks.whenAllComplete(fetchedTask, activatedTask).continueWithTask(remoteConfigImpl.executor, new CombineContinuation(remoteConfigImpl, fetchedTask, activatedTask));
            }
        }
    }
}
