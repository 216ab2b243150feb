/*
 * Registers SplashViewModel with Koin. At thirteen services, it has the most dependencies of any
 * definition shown, ranging from data sources and repositories to device info, a NoteDao, an
 * AssetSource and a CoroutineScope.
 */
package org.koin.ksp.generated

import com.quatalin.splash.SplashViewModel
import data.ApplicationSetupService
import data.DuaDataSource
import data.HadithDataSource
import data.MigrationService
import data.ProgressStore
import data.QuranRemoteApi
import data.SyncRepository
import data.UserRepository
import database.NoteDao
import device.AssetSource
import device.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import local.PreferencesRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Each of the thirteen types needs an unqualified binding in the container, including the
 * CoroutineScope; otherwise creating this view model throws, and the arguments must stay in the
 * constructor's order.
 */
internal fun Module.defineSplashViewModel() = viewModel { _ -> SplashViewModel(get<DuaDataSource> (null, null), get<PreferencesRepository> (null, null), get<UserRepository> (null, null), get<DeviceInfo> (null, null), get<NoteDao> (null, null), get<ApplicationSetupService> (null, null), get<QuranRemoteApi> (null, null), get<HadithDataSource> (null, null), get<ProgressStore> (null, null), get<SyncRepository> (null, null), get<AssetSource> (null, null), get<MigrationService> (null, null), get<CoroutineScope> (null, null)) }
