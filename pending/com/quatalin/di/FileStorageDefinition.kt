/*
 * Koin definition that wraps the Context returned by scope.a in a new FileStorage; the cast throws
 * if that value is not a Context.
 */
package com.quatalin.di

import android.content.Context
import org.koin.core.scope.Scope
import storage.FileStorage
import org.koin.core.parameter.ParametersHolder

internal object FileStorageDefinition : Function2<Scope, ParametersHolder, FileStorage> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FileStorage =
        FileStorage(scope.a(Context::class, null, null) as Context)
}
