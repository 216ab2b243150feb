/*
 * Base for RxJava conditional operators that sit between an upstream and a downstream and also act
 * as a fusable queue for the downstream. onSubscribe stores the upstream and, when the upstream is
 * itself a QueueSubscription, keeps it for fusion. Cancel, request and the queue methods forward
 * to the stored upstream. The done flag makes termination happen at most once, and later errors go
 * to the global plugin handler.
 */
package app.rx.operators;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.fuseable.QueueFuseable;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscription;

public abstract class FuseableConditionalSubscriber<T, R> implements ConditionalSubscriber<T>, QueueSubscription<R> {
    public boolean done;
    public final ConditionalSubscriber<? super R> downstream;
    public QueueSubscription<T> queueSubscription;
    public int sourceMode;
    public Subscription upstream;

    public FuseableConditionalSubscriber(ConditionalSubscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    /**
     * Fatal errors are rethrown first. Otherwise the upstream is cancelled before the error
     * reaches downstream, so no further items arrive.
     */
    public final void fail(Throwable t) {
        Exceptions.throwIfFatal(t);
        this.upstream.cancel();
        onError(t);
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void clear() {
        // Valid only after a successful fusion, because queueSubscription is null when the
        // upstream was not a QueueSubscription.
        this.queueSubscription.clear();
    }

    @Override
    public int requestFusion(int requestedMode) {
        QueueFuseable<T> qs = this.queueSubscription;
        // Fusion is refused when the upstream cannot fuse or when the BOUNDARY bit (4) is
        // requested. For example, mode 3|4 returns 0.
        if (qs == null || (requestedMode & 4) != 0) {
            return 0;
        }
        int m = qs.requestFusion(requestedMode);
        if (m != 0) {
            // A refused fusion (0) leaves sourceMode unchanged.
            this.sourceMode = m;
        }
        return m;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // Rejects a second subscription, because validate cancels the new one when upstream is
        // already set.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof QueueSubscription) {
                this.queueSubscription = (QueueSubscription) s;
            }
            // The downstream receives this operator, not the raw upstream, so its requests and
            // fusion calls pass through here.
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.queueSubscription.isEmpty();
    }

    @Override
    public final boolean offer(R value) {
        // Fused consumers only poll, so items are never pushed into this queue.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        // Repeated completions are ignored after the first terminal signal.
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        if (!this.done) {
            this.done = true;
            this.downstream.onError(t);
        } else {
            // An error after termination is routed to the global handler rather than signalled
            // downstream twice.
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public final void request(long n) {
        this.upstream.request(n);
    }
}
