/*
 * Registers SettingsViewModel with Koin; its setup, audio, analytics, winners and sync
 * dependencies are resolved by type, without a qualifier, each time an instance is built.
 */
package org.koin.ksp.generated

import analytics.AnalyticsManager
import data.ApplicationSetupService
import data.AudioRepository
import data.SyncRepository
import data.WinnersRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import settings.SettingsViewModel

internal fun Module.defineSettingsViewModel() = viewModel { _ -> SettingsViewModel(get<ApplicationSetupService> (null, null), get<AudioRepository> (null, null), get<AnalyticsManager> (null, null), get<WinnersRepository> (null, null), get<SyncRepository> (null, null)) }
