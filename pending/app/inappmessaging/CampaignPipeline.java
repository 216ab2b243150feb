/*
 * Builds and subscribes a reactive chain inside its constructor that turns campaign triggers into
 * displayed messages. The id, event and name sources are merged, each item is mapped by
 * PathJoiner, moved to the subscribe scheduler, passed through CampaignMapper, moved to the
 * observe scheduler and handed to MultiCallback, which shows it through the displayer field. The
 * installation ID is fetched on the background executor only to be logged. Any throwable raised
 * while wiring is rethrown unchanged.
 */
package app.inappmessaging;

import app.analytics.PathJoiner;

import com.google.firebase.annotations.concurrent.Background;

import campaigns.Campaign;
import campaigns.CampaignMapper;
import campaigns.CampaignSource;
import campaigns.MessageInfo;
import campaigns.Schedulers;

import components.MessageDisplayer;

import connectable.ConnectableSource;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

import installations.Installations;

import operators.EmptyFlowable;
import operators.MappedFlowable;
import operators.ScalarMapping;

import io.reactivex.Flowable;
import reactive.Scheduler;

import types.generic.ResultTask;

import streams.Publisher;

import io.reactivex.internal.operators.flowable.FlowableConcatMap;
import io.reactivex.internal.operators.flowable.FlowableFlatMap;
import io.reactivex.internal.operators.flowable.FlowableFromArray;
import io.reactivex.internal.operators.flowable.FlowableObserveOn;
import io.reactivex.internal.operators.flowable.FlowablePublish;
import io.reactivex.internal.subscribers.LambdaSubscriber;

import java.util.concurrent.Executor;

public final class CampaignPipeline {
    /**
     * Not set by the constructor and not final. While it is null, MultiCallback.accept drops each
     * event, so items arriving before it is assigned are never shown.
     */
    public MessageDisplayer displayer;
    public final Installations installations;
    public final Campaign campaign;
    public final MessageInfo messageInfo;
    @Background
    public final Executor executor;

    public CampaignPipeline(CampaignSource campaignSource, Installations installations, Campaign campaign, MessageInfo messageInfo, @Background Executor executor) {
        try {
            this.installations = installations;
            this.campaign = campaign;
            this.messageInfo = messageInfo;
            this.executor = executor;
            // The ID callback runs on executor and only logs the ID; it does not feed the chain
            // built below.
            installations.getId().addOnSuccessListener(executor, new CallbackHandler(0));
            Schedulers schedulers = campaignSource.schedulers;
            ConnectableSource<String> ids = campaignSource.ids;
            FlowablePublish events = campaignSource.eventSource.events;
            ConnectableSource<String> names = campaignSource.names;
            int mergeBufferSize = Flowable.BUFFER_SIZE;
            ObjectHelper.requireNonNull(ids, "source1 is null");
            ObjectHelper.requireNonNull(events, "source2 is null");
            ObjectHelper.requireNonNull(names, "source3 is null");
            Publisher[] sources = {ids, events, names};
            FlowableFromArray array = new FlowableFromArray<>(sources);
            int bufferSize = Flowable.BUFFER_SIZE;
            ObjectHelper.verifyPositive(3, "maxConcurrency");
            ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            // Merge the three sources, short-circuiting scalar sources
            Flowable merged;
            // When the source can report a single value up front, a null value yields an empty
            // flow and any other value a one-item flow mapped by identity; otherwise every source
            // is merged through FlowableFlatMap with bufferSize.
            if ((Object) array instanceof ResultTask) {
                Object value = ((ResultTask) (Object) array).call();
                if (value == null) {
                    merged = EmptyFlowable.INSTANCE;
                } else {
                    merged = new ScalarMapping.MappedScalar<>(value, Functions.IDENTITY);
                }
            } else {
                merged = new FlowableFlatMap<>(array, bufferSize);
            }
            PathJoiner pathJoiner = new PathJoiner();
            // PathJoiner runs on each merged item before the scheduler hop, so it runs on
            // whichever thread emitted the item.
            MappedFlowable mapped = new MappedFlowable<>(merged, pathJoiner);
            Scheduler scheduler = schedulers.subscribe;
            ObjectHelper.requireNonNull(scheduler, "scheduler is null");
            ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            // From here on, including CampaignMapper, downstream work runs on
            // schedulers.subscribe.
            FlowableObserveOn observeOn = new FlowableObserveOn<>(mapped, scheduler, bufferSize);
            CampaignMapper campaignMapper = new CampaignMapper(campaignSource);
            ObjectHelper.verifyPositive(2, "prefetch");
            Flowable concatMapEager;
            // Same shortcut as the merge, except a single value is mapped by campaignMapper
            // instead of the identity function.
            if ((Object) observeOn instanceof ResultTask) {
                Object value = ((ResultTask) (Object) observeOn).call();
                if (value == null) {
                    concatMapEager = EmptyFlowable.INSTANCE;
                } else {
                    concatMapEager = new ScalarMapping.MappedScalar<>(value, campaignMapper);
                }
            } else {
                concatMapEager = new FlowableConcatMap<>(observeOn, campaignMapper);
            }
            Scheduler scheduler2 = schedulers.observe;
            concatMapEager.getClass();
            ObjectHelper.requireNonNull(scheduler2, "scheduler is null");
            ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            // Second hop: delivery to MultiCallback happens on schedulers.observe, so display
            // calls run there rather than on the subscribe scheduler.
            Flowable displayed = new FlowableObserveOn<>(concatMapEager, scheduler2, bufferSize);
            MultiCallback displayCallback = new MultiCallback(this, 0);
            // Subscribing starts the chain during construction; the subscription is not stored, so
            // nothing in this class can cancel it.
            displayed.subscribe(new LambdaSubscriber<>(displayCallback));
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave the constructor unchanged; the throw
            // keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
