package com.quatalin.core.manager.queryUpdate

/** Outcome of executing one batch of update queries. */
enum class ExecutionStatus {
    SUCCESS,
    FAILURE
}
