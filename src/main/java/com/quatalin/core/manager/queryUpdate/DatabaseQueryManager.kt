/*
 * Brings the local database up to the newest query version published in a Firestore snapshot, one
 * version per pass. Each document whose id parses as an integer is a version. A pass runs the
 * "queries" field of the document that follows the stored local version, records the new version
 * and the sync time, and then recurses with the same snapshot until no newer version remains.
 * pendingQueryCount lets the final pass tell SUCCESS from UP_TO_DATE, and any failed step reports
 * FAILURE and stops.
 */
package com.quatalin.core.manager.queryUpdate

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import app.error.DatabaseAccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.data.PreferencesManager
import timber.log.Timber

class DatabaseQueryManager(
    val firestore: FirebaseFirestore,
    val preferences: PreferencesManager,
    private val versionChecker: DatabaseAccess,
) {
    /**
     * Shared across the recursive passes, and reset to zero only when a run that applied at least
     * one version finishes.
     */
    @JvmField var pendingQueryCount = 0

    fun handleQueryUpdate(
        response: QuerySnapshot,
        listener: (SyncStatus) -> Unit,
    ) {
        // Snapshot order is kept, so latestVersion below is the last numeric id in that order
        // rather than the largest one.
        val versionedDocuments = response.documents.filter { it.id.toIntOrNull() != null }
        val allVersions =
            versionedDocuments
                .mapNotNull { it.id.toIntOrNull() }

        // An empty snapshot, or one with no numeric ids, gives 0, so a local version of 0 leads
        // straight to the final branches.
        val latestVersion = allVersions.lastOrNull() ?: 0

        CoroutineScope(Dispatchers.IO).launch {
            val localVersion = preferences.getIntOrDefault("local_query_version", 0)
            if (localVersion < latestVersion) {
                // Example: with versions [1, 2, 3] and local version 1, index is 0 and
                // replacedIndex is 1, so version 2 is applied. A local 0 that is not in the list
                // gives index -1, so the first version is applied.
                val index = allVersions.indexOf(localVersion)
                val replacedIndex = index + 1
                // A missing "queries" field becomes an empty string before being passed to
                // executeBatch.
                val query = (versionedDocuments[replacedIndex].data?.get("queries") ?: "").toString()
                val newVersion = allVersions[replacedIndex]
                // Applies the next pending version, or reports the failure
                val onCompletion: (ExecutionStatus) -> Unit = { executionResult ->
                    if (executionResult == ExecutionStatus.SUCCESS) {
                        // Counted before recursing, so the next pass, finding nothing left to
                        // apply, reports SUCCESS rather than UP_TO_DATE.
                        pendingQueryCount++
                        handleQueryUpdate(response, listener)
                    } else {
                        listener(SyncStatus.FAILURE)
                    }
                }
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val executed = DatabaseAccess.executeBatch(versionChecker, query)
                        if (executed) {
                            // The version is saved only after the batch succeeds, so a failed
                            // batch is retried from the same version on the next run.
                            preferences.putInt(newVersion, "local_query_version")
                            preferences.putLong(System.currentTimeMillis(), "last_sync_time")
                            onCompletion(ExecutionStatus.SUCCESS)
                        } else {
                            onCompletion(ExecutionStatus.FAILURE)
                        }
                    } catch (e: Exception) {
                        onCompletion(ExecutionStatus.FAILURE)
                        Timber.e(e)
                    }
                }
            } else if (pendingQueryCount == 0) {
                listener(SyncStatus.UP_TO_DATE)
            } else {
                // Cleared so that a later run with nothing to apply reports UP_TO_DATE.
                pendingQueryCount = 0
                listener(SyncStatus.SUCCESS)
            }
        }
    }
}
