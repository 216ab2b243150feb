/*
 * Builds the QuranRepositoryImpl for Koin, gathering ten dependencies from the scope: the Quran
 * service, remote config and config source, device info, settings, Android context, Room database,
 * alarm scheduler and two preference stores. Each lookup is by type with no qualifier, so every
 * one of these types needs an unqualified definition, or creation throws when Koin first resolves
 * this repository.
 */
package com.quatalin.di

import android.content.Context
import android.content.SharedPreferences

import com.quatalin.core.iRepository.room.AppDatabase
import com.quatalin.repository.dasboard.QuranRepositoryImpl

import lo.AlarmScheduler
import lo.DeviceInfo

import mo.PreferenceStore

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ro.ConfigSource
import ro.RemoteConfig

import so.SettingsRepository

import uo.QuranService

object QuranRepositoryProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, value: ParametersHolder): Any {
        // Because the arguments are named, their order here is free. DeviceInfo fills the settings
        // parameter, while SettingsRepository fills settingsRepository.
        return QuranRepositoryImpl(
            quranService = scope.get<QuranService>(
                QuranService::class, null, null),
            remoteConfig = scope.get<RemoteConfig>(
                RemoteConfig::class, null, null),
            settings = scope.get<DeviceInfo>(
                DeviceInfo::class, null, null),
            settingsRepository = scope.get<SettingsRepository>(SettingsRepository::class, null, null),
            configSource = scope.get<ConfigSource>(ConfigSource::class, null, null),
            context = scope.get<Context>(Context::class, null, null),
            database = scope.get<AppDatabase>(AppDatabase::class, null, null),
            alarmScheduler = scope.get<AlarmScheduler>(AlarmScheduler::class, null, null),
            preferences = scope.get<PreferenceStore>(PreferenceStore::class, null, null),
            sharedPreferences = scope.get<SharedPreferences>(SharedPreferences::class, null, null)
        )
    }
}
