/*
 * Base for RxJava Flowable operators that relay an upstream to a downstream while offering the
 * downstream queue fusion. Subscription, cancellation, demand and queue state all go through the
 * stored upstream, and the queue methods need an upstream that was a QueueSubscription. A done
 * flag ensures a single terminal signal.
 */
package app.rx.operators;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.fuseable.QueueFuseable;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscription;

public abstract class FuseableFlowableSubscriber<T, R> implements FlowableSubscriber<T>, QueueSubscription<R> {
    public boolean done;
    public final FlowableSubscriber downstream;
    public QueueSubscription<T> queueSubscription;
    public int sourceMode;
    public Subscription upstream;

    public FuseableFlowableSubscriber(FlowableSubscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void clear() {
        // Throws NullPointerException if the upstream was not a QueueSubscription.
        this.queueSubscription.clear();
    }

    @Override
    public int requestFusion(int requestedMode) {
        QueueFuseable<T> qs = this.queueSubscription;
        // Bit 4 is BOUNDARY. Requests carrying it, or made with no fusable upstream, get 0, so the
        // downstream falls back to normal onNext delivery.
        if (qs == null || (requestedMode & 4) != 0) {
            return 0;
        }
        int m = qs.requestFusion(requestedMode);
        if (m != 0) {
            // Remembers the granted mode, such as SYNC or ASYNC, for subclasses to check.
            this.sourceMode = m;
        }
        return m;
    }

    @Override
    public final void onSubscribe(Subscription d) {
        // validate cancels a duplicate subscription and leaves the first one in place.
        if (SubscriptionHelper.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof QueueSubscription) {
                this.queueSubscription = (QueueSubscription) d;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.queueSubscription.isEmpty();
    }

    @Override
    public final boolean offer(R value) {
        // Queue values come only from the upstream by polling, so offering is rejected.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        // done is set before downstream is called, so a completion arriving during that call is
        // dropped.
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        if (!this.done) {
            this.done = true;
            this.downstream.onError(e);
        } else {
            // Errors after termination go to RxJavaPlugins instead of being lost.
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public final void request(long n) {
        this.upstream.request(n);
    }
}
