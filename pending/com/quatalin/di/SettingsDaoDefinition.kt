package com.quatalin.di

import com.quatalin.core.iRepository.room.UserPreferenceDatabase
import lz.a_2

/**
 * Returns Any, so the DAO type is lost at every call site.
 */
internal object SettingsDaoDefinition : Function2<a_2, iz.a_2, Any> {
    override fun invoke(scope: a_2, parameters: iz.a_2): Any = applicationMainModule.let {
        (scope.a(UserPreferenceDatabase::class, null, null) as UserPreferenceDatabase).settingsDao()
    }
}
