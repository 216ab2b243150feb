package com.quatalin.core.manager.queryUpdate

/** Outcome of a query-update run, reported to the sync screen by DatabaseQueryManager. */
enum class SyncStatus {
    UP_TO_DATE,
    SYNCING,
    SUCCESS,
    FAILURE
}
