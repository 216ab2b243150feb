package com.quatalin.di

import android.content.Context
import android.content.SharedPreferences
import com.quatalin.core.manager.sync.SyncManager
import app.data2.BookmarkDao
import dao.NoteDao
import dao.PageDao
import dao.ReadingHistoryDao
import dao.ReminderDao
import dao.SettingsDao
import dao.SurahDao
import org.koin.core.scope.Scope
import app.data.PreferenceStore
import source.DuaDataSource
import source.HadithDataSource
import source.QuranRemoteApi
import org.koin.core.parameter.ParametersHolder

/**
 * Each call builds a new SyncManager from thirteen values. Any value of the wrong type throws
 * ClassCastException.
 */
internal object SyncManagerDefinition : Function2<Scope, ParametersHolder, SyncManager> {
    /**
     * Parameter names do not match the types passed: settingsRepository receives a SettingsDao,
     * and quranDataSource receives a QuranRemoteApi.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SyncManager = SyncManager(
        context = scope.get<Context>(Context::class, null, null) as Context,
        quranDataSource = scope.get<QuranRemoteApi>(QuranRemoteApi::class, null, null) as QuranRemoteApi,
        hadithDataSource = scope.get<HadithDataSource>(HadithDataSource::class, null, null) as HadithDataSource,
        noteDao = scope.get<NoteDao>(NoteDao::class, null, null) as NoteDao,
        pageDao = scope.get<PageDao>(PageDao::class, null, null) as PageDao,
        duaDataSource = scope.get<DuaDataSource>(DuaDataSource::class, null, null) as DuaDataSource,
        readingHistoryDao = scope.get<ReadingHistoryDao>(ReadingHistoryDao::class, null, null) as ReadingHistoryDao,
        settingsRepository = scope.get<SettingsDao>(SettingsDao::class, null, null) as SettingsDao,
        preferenceStore = scope.get<PreferenceStore>(PreferenceStore::class, null, null) as PreferenceStore,
        notesSharedPreferences = scope.get<SharedPreferences>(SharedPreferences::class, null, null) as SharedPreferences,
        bookmarkDao = scope.get<BookmarkDao>(BookmarkDao::class, null, null) as BookmarkDao,
        reminderDao = scope.get<ReminderDao>(ReminderDao::class, null, null) as ReminderDao,
        surahDao = scope.get<SurahDao>(SurahDao::class, null, null) as SurahDao
    )
}
