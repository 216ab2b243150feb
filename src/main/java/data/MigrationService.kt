/*
 * Migration contract: suspend calls do the migration and the preference transfer, while
 * setMigrated, status and the WorkerParams scheduling control whether and when it runs.
 */
package data

import com.quatalin.core.models.MigrationStatus
import com.quatalin.core.models.WorkerParams

interface MigrationService {
    val status: Boolean
    suspend fun startMigration(origin: String): MigrationStatus
    suspend fun migrateAndDownloadPreference(userId: String): Boolean
    fun setMigrated(migrated: Boolean)
    fun scheduleMigration(params: WorkerParams)
    fun cancelMigration()
    suspend fun uploadPreference(userId: String)
}
