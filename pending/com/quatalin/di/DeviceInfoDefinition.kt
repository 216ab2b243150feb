/*
 * Koin definition that wraps the Context returned by scope.a in a new DeviceInfo; the cast throws
 * if that value is not a Context.
 */
package com.quatalin.di

import android.content.Context
import common.DeviceInfo
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object DeviceInfoDefinition : Function2<Scope, ParametersHolder, DeviceInfo> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeviceInfo =
        DeviceInfo(scope.a(Context::class, null, null) as Context)
}
