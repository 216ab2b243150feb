package com.quatalin.di

import com.quatalin.core.iRepository.room.UserPreferenceDatabase
import org.koin.core.module.Module

internal fun Module.generalPreferenceDaoDefinition() {
    // Comes from UserPreferenceDatabase, not AppDatabase, so it needs that definition.
    single { get<UserPreferenceDatabase>().generalPreferenceDao() }
}
