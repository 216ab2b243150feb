package app.repository

import com.quatalin.core.models.WorkerParams

/**
 * Sync operations are keyed by a type string.
 */
interface SyncWorkerController {
    val status: Boolean
    suspend fun syncData(type: String)
    suspend fun uploadData(type: String)
    suspend fun downloadData(type: String)
    /**
     * Accepts null parameters.
     */
    fun setWorkerParams(workerParams: WorkerParams?)
    fun setSyncTypes(syncTypes: List<String>)
    fun setSyncEnabled(isSyncEnabled: Boolean)
    fun startWork()
}
