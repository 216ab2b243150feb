/*
 * A Runnable with two jobs, chosen by the constructor, which sets a kind tag and two untyped
 * slots. Kind 0 holds a ListenableFuture and a CancellableContinuation. When it runs, it cancels
 * the continuation if the future was cancelled, and otherwise resumes it with the future's value
 * or with the cause of an ExecutionException. Kind 1 holds a j_2 and an optional Bundle, and
 * passes that Bundle to onWarmupCompleted on the j_2's b_5.
 */
package util.concurrent

import com.google.common.util.concurrent.ListenableFuture
import android.os.Bundle
import androidx.concurrent.futures.AbstractResolvableFuture
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CancellableContinuation
import t.j_2

class FutureResumeRunnable<V> :
    Runnable {
    constructor(workSource: j_2, bundle: Bundle?) {
        kind = 1
        this.first = workSource
        this.second = bundle
    }

    constructor(futureToObserve: ListenableFuture<V>, continuation: CancellableContinuation<V>) {
        kind = 0
        this.first = futureToObserve
        this.second = continuation
    }

    override fun run() {
        // The casts below hold only because the kind 0 constructor is the only one that stores a
        // future and a continuation in these slots.
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            val continuation = second as CancellableContinuation<V>
            @Suppress("UNCHECKED_CAST")
            val futureToObserve = first as ListenableFuture<V>
            if (futureToObserve.isCancelled) {
                continuation.cancel()
            } else {
                try {
                    continuation.resumeWith(Result.success(AbstractResolvableFuture.g(futureToObserve)))
                } catch (e: ExecutionException) {
                    // An ExecutionException with no cause throws NullPointerException here, and
                    // the continuation is never resumed.
                    val cause = e.cause ?: throw NullPointerException()
                    continuation.resumeWith(Result.failure(cause))
                }
            }
        } else {
            (first as j_2).b_5
                .onWarmupCompleted(second as Bundle?)
        }
    }

    val kind: Int
    val first: Any
    val second: Any?
}
