/*
 * Declares a Koin module that wires the app's object graph. Each single entry is created once per
 * container on first request and then shared, while each factory entry builds a new object on
 * every request. Constructor arguments come from get(), which resolves another definition by type
 * when the instance is made, so the order of entries does not matter but every requested type must
 * be registered in a loaded module. The DAO entries reach through the two shared Room databases.
 */
package com.quatalin.di

import android.content.Context
import androidx.preference.PreferenceManager
import androidx.room.Room
import auth.AuthManager
import c6.o_2
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.quatalin.ApiClientProvider
import com.quatalin.NotificationHelper
import com.quatalin.PlayAssetsImpl
import com.quatalin.core.BillingClientWrapper
import com.quatalin.core.CoreRepository
import com.quatalin.core.WorkScheduler
import com.quatalin.core.common.SharedPreferenceHelper
import com.quatalin.core.iRepository.room.AppDatabase
import com.quatalin.core.iRepository.room.UserPreferenceDatabase
import com.quatalin.core.manager.AuthManagerImpl
import com.quatalin.core.manager.sync.SyncManager
import com.quatalin.core.models.NotesModel
import com.quatalin.policies.PolicyTrigger
import com.quatalin.service.locationUtils.LocationProvider
import com.quatalin.util.AdaptiveAdHelper
import com.quatalin.util.AnalyticsTracker
import com.quatalin.util.AppOpenManager
import com.quatalin.util.AppTheme
import com.quatalin.util.ConnectivityChecker
import com.quatalin.util.ContextHelper
import com.quatalin.util.EventLogger
import com.quatalin.util.EventReporter
import d6.d0_2
import data.ApiClient
import data.AssetsProvider
import data.DefaultConfig
import data.LocalDataSource
import data.ReminderStore
import fonts.FontProvider
import com.google.android.exoplayer2.util.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import legal.LegalRepository
import org.koin.dsl.module
import schedule.ScheduleManager
import sync.SyncService
import theme.ThemeRepository
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackManagerFactory

val applicationMainModule = module {
    factory { ContextHelper(get()) }
    single {
        PreferenceManager.getDefaultSharedPreferences(get())
    }
    // SupervisorJob keeps one failing child coroutine from cancelling its siblings in this shared
    // scope; launched work runs on the IO dispatcher unless it switches context.
    single { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
    factory { SharedPreferenceHelper() }
    // The player's data source factory is shared; its user agent string is built from the app
    // context and the fixed name.
    single {
        val context = get<Context>()
        DefaultDataSourceFactory(
            context, Util.getUserAgent(context, "exampleapp")
        )
    }
    single { CoreRepository(get()) }
    single { WorkScheduler(get(), get()) }
    factory { PolicyTrigger() }
    factory { AdaptiveAdHelper() }
    // Registered as a plain String, so any get<String>() in this container receives this base URL.
    single<String> { "https://exampleapp.example/exampleapp/" }
    single { AppTheme(get()) }
    single { LocalDataSource(get(), get()) }
    single { AppDatabase.getInstance(get()) }
    // A new SyncManager is built on each request and exposed only as SyncService; each of its
    // thirteen arguments is resolved by its parameter type.
    factory<SyncService> {
        SyncManager(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    single { AppOpenManager(get(), get(), get(), get()) }
    // Each request builds a new PlayAssetsImpl and fetches the asset pack manager while holding
    // the lock on the factory class, so concurrent requests never call getInstance at the same
    // time.
    factory<AssetsProvider> {
        PlayAssetsImpl(
            get(),
            get<Context>().let { context ->
                // Asset pack manager instance, obtained under the factory's class lock
                synchronized(AssetPackManagerFactory::class.java) { AssetPackManagerFactory.getInstance(context) }
            }
        )
    }
    factory { NotesModel.getInstance(get()) }
    single { ReminderStore(get()) }
    factory { DefaultConfig() }
    factory { LocationProvider(get()) }
    // Reads the theme from the shared AppTheme at creation time, so each new repository starts
    // from the theme that is current when it is requested.
    factory { ThemeRepository(get<AppTheme>().getTheme()) }
    single { LegalRepository() }
    single { FontProvider() }
    single { AnalyticsTracker(get(), get(), get()) }
    factory { EventLogger() }
    factory { EventReporter(get()) }
    factory<AuthManager> { AuthManagerImpl() }
    single { NotificationHelper(get()) }
    single { BillingClientWrapper(get(), get()) }
    single<o_2> { d0_2.f(get()) }

    factory<ApiClient> { ApiClientProvider(get()) }
    // These DAO singles resolve the database defined below on first use, and each DAO is then
    // cached for the container's lifetime.
    single { get<UserPreferenceDatabase>().bookmarkDao() }
    single { get<UserPreferenceDatabase>().readingDao() }
    single { get<UserPreferenceDatabase>().alriroDao() }
    single { get<UserPreferenceDatabase>().quranDao() }
    single { get<UserPreferenceDatabase>().prayerDao() }
    single { get<UserPreferenceDatabase>().zikrDao() }
    single { get<UserPreferenceDatabase>().tafseerDao() }
    single { get<UserPreferenceDatabase>().ayahDao() }
    single { get<UserPreferenceDatabase>().surahDao() }
    single { get<UserPreferenceDatabase>().noteDao() }
    single { get<UserPreferenceDatabase>().settingsDao() }
    single { get<UserPreferenceDatabase>().themeDao() }
    // Opens user-preference.db once. Room applies the registered migrations in sequence when the
    // file on disk has an older schema version, and invokes Callback on database events.
    single {
        Room.databaseBuilder(
            get(),
            UserPreferenceDatabase::class.java,
            "user-preference.db"
        ).addCallback(UserPreferenceDatabase.Callback)
            .addMigrations(UserPreferenceDatabase.MIGRATION_1)
            .addMigrations(UserPreferenceDatabase.MIGRATION_2)
            .addMigrations(UserPreferenceDatabase.MIGRATION_3)
            .addMigrations(UserPreferenceDatabase.MIGRATION_4)
            .build()
    }
    single { ConnectivityChecker(get()) }

    // These DAOs come from AppDatabase.getInstance above, which is called only once because that
    // entry is a single.
    single { get<AppDatabase>().favoriteDao() }
    single { get<AppDatabase>().articleDao() }
    single { get<AppDatabase>().categoryDao() }
    single { ScheduleManager() }
}
