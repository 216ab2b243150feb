package com.quatalin.di

import android.content.Context
import com.quatalin.service.locationUtils.LocationProvider
import lz.a_2

/**
 * Built from a Context; a non-Context value throws ClassCastException.
 */
internal object LocationProviderDefinition : Function2<a_2, iz.a_2, LocationProvider> {
    override fun invoke(scope: a_2, parameters: iz.a_2): LocationProvider =
        LocationProvider(scope.a(Context::class, null, null) as Context)
}
