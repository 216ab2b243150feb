/*
 * Registers AuthenticationViewModel with Koin; its analytics, migration, authentication and sync
 * dependencies are looked up by type, with no qualifier, at creation.
 */
package org.koin.ksp.generated

import analytics.AnalyticsManager
import com.quatalin.authentication.AuthenticationViewModel
import data.AuthenticationRepository
import data.MigrationService
import data.SyncRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Passing null as the qualifier selects the unnamed binding of each type, and passing null as the
 * parameters supplies no runtime arguments.
 */
internal fun Module.defineAuthenticationViewModel() = viewModel { _ -> AuthenticationViewModel(get<AnalyticsManager> (null, null), get<MigrationService> (null, null), get<AuthenticationRepository> (null, null), get<SyncRepository> (null, null)) }
