/*
 * Hands out the process-wide WorkManager for the scope's Context.
 */
package com.quatalin.di

import android.content.Context
import androidx.work.WorkManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationMainModule39 : Function2<Scope, ParametersHolder, WorkManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WorkManager {
        // WorkManager.getInstance returns the same singleton on repeated calls, so running this
        // again does not create a second WorkManager.
        return WorkManager.getInstance(scope.get<Context>())
    }
}
