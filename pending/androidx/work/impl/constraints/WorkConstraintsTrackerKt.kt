/*
 * Turns the constraint-state flow from track(workSpec) into listener callbacks, collecting it on
 * the given dispatcher and returning the job that owns that collection.
 */
package androidx.work.impl.constraints

import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintListener
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.work.impl.model.WorkSpec

private val a = Logger.tagWithPrefix("WorkConstraintsTracker")

fun WorkConstraintsTracker.listen(
    workSpec: WorkSpec,
    dispatcher: CoroutineDispatcher,
    listener: ConstraintListener
): CompletableJob {
    // Cancelling this job cancels the scope's coroutine and so ends the collection.
    val job = Job()
    CoroutineScope(dispatcher + job).launch {
        track(workSpec).collect { listener.onConstraintsStateChanged(workSpec, it) }
    }
    return job
}
