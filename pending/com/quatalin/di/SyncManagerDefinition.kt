/*
 * Koin definition that assembles a SyncManager from thirteen values, each returned by scope.a for
 * one class and cast to it: a Context, three data sources, seven DAOs, a PreferenceStore and a
 * SharedPreferences.
 */
package com.quatalin.di

import android.content.Context
import android.content.SharedPreferences
import com.quatalin.core.manager.sync.SyncManager
import dao.BookmarkDao
import dao.NoteDao
import dao.PageDao
import dao.ReadingHistoryDao
import dao.ReminderDao
import dao.SettingsDao
import dao.SurahDao
import org.koin.core.scope.Scope
import preference.PreferenceStore
import source.DuaDataSource
import source.HadithDataSource
import source.QuranRemoteApi
import org.koin.core.parameter.ParametersHolder

internal object SyncManagerDefinition : Function2<Scope, ParametersHolder, SyncManager> {
    /**
     * Kotlin evaluates named arguments in the order they are written, so the casts run top to
     * bottom and the first failing one throws before SyncManager is built; settingsRepository
     * receives the SettingsDao and quranDataSource the QuranRemoteApi.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SyncManager = SyncManager(
        context = scope.a(Context::class, null, null) as Context,
        quranDataSource = scope.a(QuranRemoteApi::class, null, null) as QuranRemoteApi,
        hadithDataSource = scope.a(HadithDataSource::class, null, null) as HadithDataSource,
        noteDao = scope.a(NoteDao::class, null, null) as NoteDao,
        pageDao = scope.a(PageDao::class, null, null) as PageDao,
        duaDataSource = scope.a(DuaDataSource::class, null, null) as DuaDataSource,
        readingHistoryDao = scope.a(ReadingHistoryDao::class, null, null) as ReadingHistoryDao,
        settingsRepository = scope.a(SettingsDao::class, null, null) as SettingsDao,
        preferenceStore = scope.a(PreferenceStore::class, null, null) as PreferenceStore,
        notesSharedPreferences = scope.a(SharedPreferences::class, null, null) as SharedPreferences,
        bookmarkDao = scope.a(BookmarkDao::class, null, null) as BookmarkDao,
        reminderDao = scope.a(ReminderDao::class, null, null) as ReminderDao,
        surahDao = scope.a(SurahDao::class, null, null) as SurahDao
    )
}
