package com.quatalin.di

import com.quatalin.Islam360
import lz.a_2
import repository.AppInitializer
import source.ProgressStore

/**
 * Needs both the Islam360 object and a ProgressStore; a wrong type throws ClassCastException.
 */
internal object AppInitializerDefinition : Function2<a_2, iz.a_2, AppInitializer> {
    override fun invoke(scope: a_2, parameters: iz.a_2): AppInitializer = AppInitializer(
        scope.a(Islam360::class, null, null) as Islam360,
        scope.a(ProgressStore::class, null, null) as ProgressStore
    )
}
