package com.quatalin.di

import com.quatalin.core.iRepository.room.UserPreferenceDatabase
import lz.a_2

/**
 * Declared as Any, so callers get no DAO type and must cast.
 */
internal object PreferenceDaoDefinition : Function2<a_2, iz.a_2, Any> {
    override fun invoke(scope: a_2, parameters: iz.a_2): Any = applicationMainModule.let {
        (scope.a(UserPreferenceDatabase::class, null, null) as UserPreferenceDatabase).preferenceDao()
    }
}
