/*
 * Supplies the app's default SharedPreferences, as chosen by androidx PreferenceManager for the
 * Context resolved from the scope.
 */
package com.quatalin.di

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationMainModule4 : Function2<Scope, ParametersHolder, SharedPreferences> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SharedPreferences {
        val context = scope.get<Context>()
        // Private default preferences file of the app
        return PreferenceManager.getDefaultSharedPreferences(context)
    }
}
