/*
 * Builds a ResourceProvider from the Context found in the given scope, and fails with a resolution
 * error if no Context is registered there.
 */
package com.quatalin.di

import android.content.Context
import common.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationMainModule3 : Function2<Scope, ParametersHolder, ResourceProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResourceProvider {
        return ResourceProvider(scope.get<Context>())
    }
}
