/*
 * Builds a WorkManager Configuration whose worker factory is the one Koin resolves for
 * WorkerFactory, so workers receive the app's dependencies.
 */
package com.quatalin.di

import androidx.work.Configuration
import androidx.work.WorkerFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WorkManagerDefinition :
    Function2<Scope, ParametersHolder, Configuration> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Configuration {
        // That binding is a factory, so each Configuration built here gets a freshly built
        // delegating factory.
        val workerFactory: WorkerFactory = scope.get(WorkerFactory::class, null, null)
        return Configuration
            .Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }
}
