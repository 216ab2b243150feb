/*
 * Base for view models, giving each one an IO scope and a main scope, injected theme and data
 * holders, and the saved language and dark-mode flag. The language and flag are read once at
 * construction, so later setting changes don't reach an existing instance.
 */
package app.player

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.ads.ThemeResolver
import app.data.PreferencesManager
import app.inject.LazyServiceHolder
import com.quatalin.common.LocaleUtils
import com.quatalin.core.common.enums.Language
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseViewModel(application: Application) : AndroidViewModel(application), KoinComponent {
    val ioScope = CoroutineScope(Dispatchers.IO)
    val mainScope = CoroutineScope(Dispatchers.Main)

    val settingsViewModel: ThemeResolver by inject()
    val dataRepository: LazyServiceHolder by inject()

    val currentLanguage: Language = LocaleUtils.getSavedLanguage(application)

    private val preferences: PreferencesManager = PreferencesManager()

    val theme: Boolean = settingsViewModel.isDarkModeActive()

    /**
     * Cancels both scopes so coroutines launched in them stop when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        ioScope.cancel()
        mainScope.cancel()
    }

}
