/*
 * Registers repository, data-access, analytics and service bindings into a Koin module, mapping
 * each type to a definition object that builds it. A single binding yields one shared instance per
 * Koin container, created on first request, while a factory binding builds a new instance on every
 * request. Two AnalyticsTracker bindings sit side by side, told apart only by the names given, so
 * callers must ask with the matching name.
 */
package com.quatalin.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import repository.AppConfig
import repository.AnalyticsTracker
import repository.AppDatabase
import repository.AyahDao
import repository.BookmarkDao
import repository.CacheManager
import repository.ConfigStore
import repository.ContentDao
import repository.ChapterDao
import repository.DownloadDao
import repository.FavoriteDao
import repository.JuzDao
import repository.HistoryDao
import repository.HizbDao
import repository.LanguageDao
import repository.LogDao
import repository.MetadataDao
import repository.MushafDao
import repository.NoteDao
import repository.NotificationDao
import repository.PageDao
import repository.PlaybackDao
import repository.PreferenceStore
import repository.ProfileDao
import repository.QueueDao
import repository.ReadingHistoryDao
import repository.ReciterDao
import repository.RecitationDao
import repository.ReminderDao
import repository.RukuDao
import repository.SajdaDao
import repository.ScheduleDao
import repository.SearchDao
import repository.SettingsDao
import repository.SurahDao
import repository.SyncDao
import repository.TafsirDao
import repository.TajweedDao
import repository.ThemeDao
import repository.TranslationDao
import repository.WordDao
import repository.ApiKeyDao
import repository.DuaDao
import repository.CacheDao
import repository.AudioDao
import sync.SyncStatusDao
import analytics.AnalyticsManager
import local.LocalDataSource
import service.AppService
import com.mixpanel.android.mpmetrics.MixpanelAPI

/**
 * Used as a module declaration: Koin calls invoke with the module being built, and the bindings
 * are recorded there rather than constructed at once.
 */
internal object RepositoryModuleDefinition : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // A single, so every definition that asks for AppDatabase gets the same instance for the
        // container's lifetime.
        module.single<AppDatabase>(definition = AppDatabaseDefinition)
        module.single<AyahDao>(definition = AyahDaoDefinition)
        module.single<LocalDataSource>(definition = LocalDataSourceDefinition)
        // A factory: each injection gets its own ReadingHistoryDao, but if a single holds one,
        // that copy stays fixed for as long as the single lives.
        module.factory<ReadingHistoryDao>(definition = ReadingHistoryDaoDefinition)
        module.single<NoteDao>(definition = NoteDaoDefinition)
        module.factory<ChapterDao>(definition = ChapterDaoDefinition)
        module.factory<JuzDao>(definition = JuzDaoDefinition)
        module.factory<TafsirDao>(definition = TafsirDaoDefinition)
        module.factory<HizbDao>(definition = HizbDaoDefinition)
        module.factory<MushafDao>(definition = MushafDaoDefinition)
        module.factory<RukuDao>(definition = RukuDaoDefinition)
        module.factory<TranslationDao>(definition = TranslationDaoDefinition)
        module.factory<MetadataDao>(definition = MetadataDaoDefinition)
        module.factory<SajdaDao>(definition = SajdaDaoDefinition)
        module.factory<WordDao>(definition = WordDaoDefinition)
        module.factory<AudioDao>(definition = AudioDaoDefinition)
        module.factory<RecitationDao>(definition = RecitationDaoDefinition)
        module.single<SettingsDao>(definition = SettingsDaoDefinition)
        module.factory<TajweedDao>(definition = TajweedDaoDefinition)
        module.factory<ReciterDao>(definition = ReciterDaoDefinition)
        module.factory<LanguageDao>(definition = LanguageDaoDefinition)
        module.single<PageDao>(definition = PageDaoDefinition)
        module.factory<SearchDao>(definition = SearchDaoDefinition)
        module.factory<DuaDao>(definition = DuaDaoDefinition)
        module.factory<DownloadDao>(definition = DownloadDaoDefinition)
        module.factory<HistoryDao>(definition = HistoryDaoDefinition)
        module.factory<ThemeDao>(definition = ThemeDaoDefinition)
        module.factory<FavoriteDao>(definition = FavoriteDaoDefinition)
        module.single<NotificationDao>(definition = NotificationDaoDefinition)
        module.single<CacheDao>(definition = CacheDaoDefinition)
        module.single<SyncStatusDao>(definition = SyncStatusDaoDefinition)
        module.single<BookmarkDao>(definition = BookmarkDaoDefinition)
        module.single<ReminderDao>(definition = ReminderDaoDefinition)
        module.single<ContentDao>(definition = ContentDaoDefinition)
        module.single<QueueDao>(definition = QueueDaoDefinition)
        module.factory<SurahDao>(definition = SurahDaoDefinition)
        module.factory<PreferenceStore>(definition = PreferenceStoreDefinition)
        module.factory<ProfileDao>(definition = ProfileDaoDefinition)
        module.factory<SyncDao>(definition = SyncDaoDefinition)
        module.factory<ApiKeyDao>(definition = ApiKeyDaoDefinition)
        module.factory<ScheduleDao>(definition = ScheduleDaoDefinition)
        module.factory<LogDao>(definition = LogDaoDefinition)
        module.single<PlaybackDao>(definition = PlaybackDaoDefinition)
        module.factory<CacheManager>(definition = CacheManagerDefinition)
        module.factory<ConfigStore>(definition = ConfigStoreDefinition)
        module.single<AppConfig>(definition = AppConfigDefinition)
        // Qualified by name, so an unqualified request for AnalyticsTracker does not match this
        // binding; callers must pass named with the same string.
        module.single<AnalyticsTracker>(named("firebase"), definition = FirebaseTrackerDefinition)
        module.single<MixpanelAPI>(definition = MixpanelApiDefinition)
        // Same type as the firebase binding; the distinct name keeps both bindings rather than
        // leaving one under the unnamed key.
        module.single<AnalyticsTracker>(named("mixpanel"), definition = MixpanelTrackerDefinition)
        // Listed after both trackers, but no binding here is created when it is registered; each
        // single is built on its first get, so line order does not decide creation order.
        module.single<AnalyticsManager>(definition = AnalyticsManagerDefinition)
        // A factory, so each request yields a fresh AppService, while any single it pulls in stays
        // shared.
        module.factory<AppService>(definition = AppServiceDefinition)
    }
}
