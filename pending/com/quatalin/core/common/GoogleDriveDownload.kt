/*
 * Reads a named document's text through driveStorage and parses it as JSON into a SyncModel; a
 * parse failure becomes Result.Error with code -1000.
 */
package com.quatalin.core.common

import app.data.GoogleDriveBackupManager
import com.google.gson.Gson
import com.quatalin.core.models.SyncModel

suspend fun GoogleDriveBackupManager.downloadFile(docName: String): Result<SyncModel?> {
    val content = driveStorage.downloadFileContent(docName)
    if (content != null) {
        return try {
            val syncModel = Gson().fromJson(content, SyncModel::class.java)
            Result.Success(syncModel)
        } catch (e: Exception) {
            Result.Error(-1000, e)
        }
    }
    // A missing download is Success(null), not an error, so callers must handle a null model
    // separately.
    return Result.Success(null)
}
