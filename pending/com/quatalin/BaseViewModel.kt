/*
 * Base Android view model that, on construction, initializes the app context, creates a preference
 * helper and applies the theme, and gives subclasses IO and main-thread coroutine scopes.
 */
package com.quatalin

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.quatalin.common.AppContext
import com.quatalin.core.common.SharedPreferenceHelper
import com.quatalin.policies.PolicyTrigger
import app.ads.ThemeResolver as AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseViewModel(application: Application) : AndroidViewModel(application), KoinComponent {
    val ioScope = CoroutineScope(Dispatchers.IO)
    val mainScope = CoroutineScope(Dispatchers.Main)
    private val utilities: AppTheme by inject()
    private val policyTrigger: PolicyTrigger by inject()

    init {
        AppContext.initialize(application)
        SharedPreferenceHelper()
        // Reading utilities here makes Koin resolve the lazy inject during construction, so a
        // binding for the aliased theme type must already exist when any subclass is built.
        utilities.applyTheme()
    }
}
