/*
 * Contract for enqueuing parameterized work, cancelling, and suspending status lookup by key.
 */
package app.error

import com.quatalin.core.models.WorkerParams

interface WorkScheduler {
    fun enqueue(params: WorkerParams)
    fun cancel()
    suspend fun getState(key: String): com.quatalin.core.common.enums.WorkStatus?
}
