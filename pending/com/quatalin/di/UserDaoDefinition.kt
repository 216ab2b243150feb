package com.quatalin.di

import com.quatalin.core.iRepository.room.UserPreferenceDatabase
import lz.a_2

/**
 * The Any return type means callers must cast to use the DAO.
 */
internal object UserDaoDefinition : Function2<a_2, iz.a_2, Any> {
    override fun invoke(scope: a_2, parameters: iz.a_2): Any = applicationMainModule.let {
        (scope.a(UserPreferenceDatabase::class, null, null) as UserPreferenceDatabase).userDao()
    }
}
