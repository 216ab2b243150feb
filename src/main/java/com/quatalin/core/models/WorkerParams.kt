/*
 * Worker input carrying a user id; recentLogin is false unless a caller sets it.
 */
package com.quatalin.core.models

data class WorkerParams(
    val userId: String,
    val recentLogin: Boolean = false
)
