/*
 * Registers one shared session DAO, taken from the resolved AppDatabase.
 */
package com.quatalin.di

import com.quatalin.core.iRepository.room.AppDatabase
import org.koin.core.module.Module

internal fun Module.sessionDaoDefinition() {
    single { get<AppDatabase>().sessionDao() }
}
