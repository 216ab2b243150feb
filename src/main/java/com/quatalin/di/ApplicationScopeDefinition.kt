/*
 * Registers one shared CoroutineScope for background work on Dispatchers.IO.
 */
package com.quatalin.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.module.Module

// CoroutineScope
internal fun Module.applicationScopeDefinition() {
    single {
        // With SupervisorJob, a failing child cancels neither its siblings nor the scope.
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
