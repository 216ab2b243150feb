/*
 * Builds a StorageHelper from the Context found in the scope, and fails with a resolution error if
 * no Context is registered there.
 */
package com.quatalin.di

import android.content.Context
import common.StorageHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationMainModule48 : Function2<Scope, ParametersHolder, StorageHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StorageHelper {
        return StorageHelper(scope.get<Context>())
    }
}
