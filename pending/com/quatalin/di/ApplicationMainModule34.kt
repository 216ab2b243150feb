/*
 * Creates a new ProgressHelper with no arguments each time invoke runs, and never reads from the
 * scope or parameters.
 */
package com.quatalin.di

import common.ProgressHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationMainModule34 : Function2<Scope, ParametersHolder, ProgressHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProgressHelper {
        return ProgressHelper()
    }
}
