/*
 * Binds a worker factory and a WorkManager Configuration as factories, and the Configuration
 * definition resolves the WorkerFactory binding.
 */
package com.quatalin.di

import androidx.work.Configuration
import androidx.work.WorkerFactory
import org.koin.core.module.Module

internal object WorkerModuleDefinition : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.factory<WorkerFactory>(definition = SyncWorkerDefinition)
        module.factory<Configuration>(definition = WorkManagerDefinition)
    }
}
