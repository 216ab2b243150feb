/*
 * Builds a LocationProvider for Koin from a single Context, cast from what scope.a returns for the
 * Context class.
 */
package com.quatalin.di

import android.content.Context
import com.quatalin.service.locationUtils.LocationProvider
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Built from a Context; a non-Context value throws ClassCastException.
 */
internal object LocationProviderDefinition : Function2<Scope, ParametersHolder, LocationProvider> {
    /**
     * The parameters argument is never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocationProvider =
        LocationProvider(scope.a(Context::class, null, null) as Context)
}
