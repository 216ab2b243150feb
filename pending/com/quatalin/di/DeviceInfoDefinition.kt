package com.quatalin.di

import android.content.Context
import common.DeviceInfo
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * A Context is required; any other type from scope.get throws ClassCastException.
 */
internal object DeviceInfoDefinition : Function2<Scope, ParametersHolder, DeviceInfo> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeviceInfo =
        DeviceInfo(scope.get<Context>(Context::class, null, null) as Context)
}
