/*
 * Defines a bookmark sync backend that can upload a model, cancel syncing and fetch the current
 * sync model.
 */
package app.sync.bookmark

import com.quatalin.core.common.Result2
import com.quatalin.core.models.SyncModel

interface SyncSource {
    suspend fun uploadModel(model: SyncModel): Result2<Unit>
    suspend fun cancelSync()
    suspend fun fetchSync(): SyncModel
}
