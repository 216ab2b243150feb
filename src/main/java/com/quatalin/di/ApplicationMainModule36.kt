/*
 * Creates a new AuthManagerImpl with no arguments each time invoke runs, and never reads from the
 * scope or parameters.
 */
package com.quatalin.di

import com.quatalin.core.manager.AuthManagerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationMainModule36 : Function2<Scope, ParametersHolder, AuthManagerImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthManagerImpl {
        return AuthManagerImpl()
    }
}
