/*
 * Builds a NotificationHelper around the NotificationSettings resolved from the scope, so a
 * NotificationSettings definition must be reachable from that scope.
 */
package com.quatalin.di

import com.quatalin.NotificationHelper
import data.NotificationSettings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationMainModule37 : Function2<Scope, ParametersHolder, NotificationHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationHelper {
        return NotificationHelper(scope.get<NotificationSettings>())
    }
}
