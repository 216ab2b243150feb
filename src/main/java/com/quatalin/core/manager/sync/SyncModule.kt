package com.quatalin.core.manager.sync

import app.sync.bookmark.SyncSource
import org.koin.dsl.module

/**
 * Registers SyncManager as the SyncSource that UserServiceImpl asks for. Each of its thirteen
 * dependencies is resolved by type, and every request builds a new SyncManager.
 */
val syncModule = module {
    factory<SyncSource> {
        SyncManager(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
}
