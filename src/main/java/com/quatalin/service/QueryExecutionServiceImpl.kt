/*
 * Applies pending SQL updates to the local database. runQueries reads a remote description of
 * queries and acts only when its quran entry targets the same app version as a fixed string in the
 * code. It then fetches every query file from the stored count up to the entry's iterationCount,
 * joins them, and passes the result to VersionStore to run.
 */
package com.quatalin.service

import app.data.AllahNameData
import data.VersionStore
import sources.QueryRemoteSource as QueryProvider
import domain.QueryExecutionService
import org.koin.core.component.inject
import kotlin.LazyThreadSafetyMode

class QueryExecutionServiceImpl: BaseService(), QueryExecutionService {
    private val databaseProvider: Lazy<QueryProvider> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val versionStore: Lazy<VersionStore> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun runQueries() {
        // A null description or null quran entry ends the method with no effect.
        val quranQuery = databaseProvider.value.fetchDatabaseQueries()?.quran
        val appVersion = "18.0.2"
        quranQuery?.let {
            val databaseName = AllahNameData.DATABASE_NAME
            val quranAppVersion = it.appVersion
            if (appVersion == quranAppVersion) {
                val currentIteration = versionStore.value.getFileCount(databaseName)
                val queryBuilder = StringBuilder()
                // This strips ".db" from the database name to form the folder or prefix the query
                // files are fetched from.
                val queryFilePath = databaseName.replace(".db", "")
                // only the query files not yet applied to this database are run
                if (currentIteration < it.iterationCount) {
                    // For example, a stored count of 3 and an iterationCount of 5 fetch the files
                    // at indices 3 and 4; any fetch returning null is skipped.
                    for (i in currentIteration until it.iterationCount) {
                        val query = databaseProvider.value.fetchQuery(it.queries[i].file, queryFilePath)
                        query?.let { query -> queryBuilder.append(query) }
                    }
                    // The new count is passed along with the joined SQL so the same files are not
                    // fetched again next time.
                    versionStore.value.executeQueries(it.iterationCount, queryBuilder.toString(), databaseName)
                }
            }
        }
    }

}
