/*
 * Builds a GoogleSignInDelegate around the scope's AnalyticsManager, which is the local alias here
 * for app.analytics2.ContentRouter, so that type must be resolvable.
 */
package com.quatalin.di

import app.analytics2.ContentRouter as AnalyticsManager
import com.quatalin.util.GoogleSignInDelegate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationMainModule35 : Function2<Scope, ParametersHolder, GoogleSignInDelegate> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GoogleSignInDelegate {
        return GoogleSignInDelegate(scope.get<AnalyticsManager>())
    }
}
