/*
 * Controls a sync worker: it takes worker params, sync types and an enabled flag, starts work, and
 * migrates, downloads or uploads preferences for a user id.
 */
package app.repository

import com.quatalin.core.models.WorkerParams

interface SyncWorkerController {
    fun getStatus(): Boolean
    suspend fun migrateAndDownloadPreference(uid: String): Boolean
    suspend fun startMigration(source: String): Any
    suspend fun uploadPreference(uid: String)
    fun setWorkerParams(workerParams: WorkerParams)
    fun setSyncTypes(syncTypes: List<String>)
    fun setSyncEnabled(isSyncEnabled: Boolean)
    fun startWork()
}
