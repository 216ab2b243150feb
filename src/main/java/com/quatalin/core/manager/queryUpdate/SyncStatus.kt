package com.quatalin.core.manager.queryUpdate

/**
 * Outcome of a query-update run, reported to the sync screen by DatabaseQueryManager. The order
 * is the one the screen's compiled observer (AlriroTaskRunner case 1) reads by ordinal.
 */
enum class SyncStatus {
    FAILURE,
    UP_TO_DATE,
    SUCCESS,
    SYNCING
}
