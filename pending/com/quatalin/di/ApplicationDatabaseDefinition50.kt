/*
 * Registers one shared record DAO, taken from the resolved AppDatabase.
 */
package com.quatalin.di

import com.quatalin.core.iRepository.room.AppDatabase
import org.koin.core.module.Module

internal fun Module.recordDaoDefinition() {
    single { get<AppDatabase>().recordDao() }
}
