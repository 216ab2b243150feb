/*
 * Suspending calls that record a user's migration flag and sync their preferences, each returning
 * Result2.
 */
package services

import com.quatalin.core.common.Result2
import com.quatalin.core.models.ResponseModel

interface MigrationNetwork {
    suspend fun updateMigrationStatus(userId: String, migrated: Boolean): Result2<Unit>
    suspend fun syncUserPreferences(userId: String): Result2<ResponseModel>
}
