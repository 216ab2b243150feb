/*
 * Builds the WorkManager worker factory for Koin. It pulls the analytics, preference and sync
 * dependencies from the scope and builds an AppWorkerFactory from them. It wraps that factory
 * inside a DelegatingWorkerFactory and returns the wrapper.
 */
package com.quatalin.di

import analytics.AnalyticsManager
import androidx.work.DelegatingWorkerFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.PreferenceStore
import sync.SyncRepository
import worker.AppWorkerFactory

internal object SyncWorkerDefinition :
    Function2<Scope, ParametersHolder, DelegatingWorkerFactory> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DelegatingWorkerFactory {
        // Each get passes no qualifier and no parameters, and the incoming parameters are never
        // read.
        val analyticsManager: AnalyticsManager = scope.get(AnalyticsManager::class, null, null)
        val preferenceStore: PreferenceStore = scope.get(PreferenceStore::class, null, null)
        val syncRepository: SyncRepository = scope.get(SyncRepository::class, null, null)
        // The app's own factory is consulted through the delegating factory
        val workerFactory = DelegatingWorkerFactory()
        workerFactory.addFactory(AppWorkerFactory(analyticsManager, preferenceStore, syncRepository))
        return workerFactory
    }
}
