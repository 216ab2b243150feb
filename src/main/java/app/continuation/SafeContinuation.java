/*
 * Lets one suspending call either finish on the spot or resume later, and hands the outcome over
 * exactly once. The result field moves through compare-and-set transitions. If resumeWith runs
 * first, UNDECIDED becomes the value, and getOrThrow later returns it directly. If getOrThrow runs
 * first, UNDECIDED becomes COROUTINE_SUSPENDED, and a later resumeWith switches it to RESUMED and
 * forwards the value to the delegate.
 */
package app.continuation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SafeContinuation<T> implements Continuation<T>, CoroutineStackFrame {
    /**
     * Atomic access to the volatile result field. The field name string must match the declared
     * field exactly.
     */
    public static final AtomicReferenceFieldUpdater<SafeContinuation, Object> RESULT = AtomicReferenceFieldUpdater.newUpdater(
            SafeContinuation.class, Object.class, "result");
    public final Continuation<T> delegate;
    private volatile Object result;

    /**
     * The given state becomes the starting value of result, and UNDECIDED is the state both
     * methods treat as nothing having happened yet.
     */
    public SafeContinuation(Continuation delegate, CoroutineSingletons result) {
        this.delegate = delegate;
        this.result = result;
    }

    /**
     * Always throws a NullPointerException, so usable instances come only from the two-argument
     * constructor.
     */
    public SafeContinuation() {
        throw null;
    }

    public final Object getOrThrow() {
        Object result = this.result;
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        if (result == undecided) {
            AtomicReferenceFieldUpdater updater = SafeContinuation.RESULT;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            do {
                // Winning this swap means no value has arrived yet, so the caller must suspend.
                // Losing it means resumeWith stored a value first, which is then reread below.
                if (updater.compareAndSet(this, undecided, suspended)) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            } while (updater.get(this) == undecided);
            result = this.result;
        }
        // RESUMED means the value already went to the delegate, so the caller must also report
        // suspension and not handle it a second time.
        if (result == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        // A failure result is thrown to the caller rather than returned as a value.
        if (result instanceof Result.Failure) {
            throw SafeContinuation.<RuntimeException>rethrowUnchecked(((Result.Failure) result).exception);
        }
        return result;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation<T> delegate = this.delegate;
        // Exposes the delegate as the caller frame for coroutine stack traces when it is one;
        // otherwise it returns null.
        if (delegate instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) delegate;
        }
        return null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public final void resumeWith(Object o) {
        // Lock-free loop: either store the value before suspension or hand it to the delegate once.
        while (true) {
            Object result = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (result == undecided) {
                AtomicReferenceFieldUpdater updater = SafeContinuation.RESULT;
                do {
                    if (updater.compareAndSet(this, undecided, o)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
                // Lost the race to getOrThrow, so loop again to read the newly marked suspended
                // state.
                continue;
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a value was already
            // stored or delivered, so a second resume is rejected.
            if (result != suspended) {
                throw new IllegalStateException("Already resumed");
            }
            AtomicReferenceFieldUpdater updater = SafeContinuation.RESULT;
            CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
            do {
                // Marking RESUMED before calling the delegate ensures only one resumeWith ever
                // forwards a value.
                if (updater.compareAndSet(this, suspended, resumed)) {
                    delegate.resumeWith(o);
                    return;
                }
            } while (updater.get(this) == suspended);
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + delegate;
    }

    // Throws a checked throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
