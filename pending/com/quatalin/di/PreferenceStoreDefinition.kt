package com.quatalin.di

import org.koin.core.module.Module
import preferences.PreferenceStore

// PreferenceStore, a fresh instance on every request
internal fun Module.preferenceStoreDefinition() {
    // Instances aren't shared, so fields set on one aren't seen elsewhere.
    factory { PreferenceStore() }
}
