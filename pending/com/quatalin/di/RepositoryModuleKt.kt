/*
 * Registers the app's repositories, analytics loggers and event tracker with Koin, binding each
 * interface to the implementation that callers receive when they ask for that interface. A single
 * definition runs its lambda the first time its type is requested and then reuses that object,
 * while a factory runs it on every request. Each get inside a lambda pulls a constructor argument
 * from the same container at that moment. Because lookup is lazy, the order of definitions here
 * does not matter, and singles share their state with every consumer, including factories built on
 * top of them.
 */
package com.quatalin.di

import account.AccountRepository
import analytics.FirebaseAnalyticsLogger
import analytics.MixpanelAnalyticsLogger
import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import com.quatalin.core.BillingClientWrapper
import com.quatalin.core.common.FirestoreDataSourceImpl
import com.quatalin.core.common.SharedPreferenceHelper
import com.quatalin.core.iRepository.room.AppDatabase
import com.quatalin.repository.AlriroBookmarkRepoImpl
import com.quatalin.repository.IbadaatRepositoryImpl
import com.quatalin.repository.MigrationRepositoryImpl
import com.quatalin.repository.NotesRepositoryImpl
import com.quatalin.repository.PointsCentreRepositoryImpl
import com.quatalin.repository.PrayerRepositoryImpl
import com.quatalin.repository.QueryExecutionRepoImpl
import com.quatalin.repository.QuranBookmarkRepoImpl
import com.quatalin.repository.QuranSearchRepositoryImpl
import com.quatalin.repository.MelsatixRepositoryImpl
import com.quatalin.repository.SubscriptionRepositoryImpl
import com.quatalin.repository.LansalorRepositoryImpl
import com.quatalin.repository.UmrahRepositoryImpl
import com.quatalin.repository.UrduMutradifRepoImpl
import com.quatalin.repository.UserRepositoryImpl
import com.quatalin.repository.WordByWordRepoImpl
import com.quatalin.repository.dasboard.DoAndDoNotRepositoryImpl
import com.quatalin.repository.dasboard.AlriroRepositoryImpl
import com.quatalin.repository.dasboard.QuranRepositoryImpl
import com.quatalin.repository.localNotification.LocalNotificationRepositoryImpl
import com.quatalin.service.PrayerNotificationService
import com.mixpanel.android.mpmetrics.MixpanelAPI
import content.DashboardRepositoryImpl
import content.DuaRepositoryImpl
import content.DuroodRepositoryImpl
import content.QuranTranslationRepositoryImpl
import daily.DailyContentRepositoryImpl
import dao.AyahBookmarkDao
import dao.HadeesBookmarkDao
import dao.HadeesBookmarkFolderDao
import dao.HadeesNoteDao
import dao.IbadaatDao
import dao.PrayerDao
import dao.PrayerNotificationDao
import dao.QuranBookmarkDao
import dao.QuranBookmarkFolderDao
import dao.TasbeehDao
import dao.TasbeehHistoryDao
import dao.UrduMutradifDao
import com.google.android.exoplayer2.upstream.ContentDataSource
import datasources.HadeesDataSource
import datasources.TranslationDataSource
import events.EventTracker
import impl.AccountRepositoryImpl
import impl.AppPreferencesRepositoryImpl
import impl.FaqRepositoryImpl
import impl.FeedbackRepositoryImpl
import impl.OnboardingRepositoryImpl
import impl.PrayerGuideRepositoryImpl
import impl.RecentSearchRepositoryImpl
import impl.RewardsRepositoryImpl
import impl.SettingsRepositoryImpl
import impl.StreakRepositoryImpl
import impl.SurahRepositoryImpl
import impl.UpdateRepositoryImpl
import impl.VideoRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import names.NamesOfAllahRepositoryImpl
import notes.NoteDao
import notes.NoteFolderDao
import notes.NoteTagDao
import notification.PrayerNotificationScheduler
import org.koin.core.qualifier.named
import org.koin.dsl.module
import remote.ApiService
import remote.MigrationApi
import remote.NotesApi
import remote.NotificationApi
import remote.PointsApi
import remote.QuranApi
import remote.RewardsApi
import remote.SettingsApi
import remote.StreakApi
import remote.UmrahApi
import remote.UserApi
import remote.WordByWordApi
import repositories.AnalyticsLogger
import repositories.AppPreferencesRepository
import repositories.AppReviewRepository
import repositories.DailyContentRepository
import repositories.DashboardRepository
import repositories.DoAndDoNotRepository
import repositories.DuaRepository
import repositories.DuroodRepository
import repositories.FaqRepository
import repositories.FeedbackRepository
import repositories.HadeesBookmarkRepo
import repositories.HadeesRepository
import repositories.IbadaatRepository
import repositories.LocalNotificationRepository
import repositories.MigrationRepository
import repositories.NamesOfAllahRepository
import repositories.NotesRepository
import repositories.OnboardingRepository
import repositories.PointsCentreRepository
import repositories.PrayerGuideRepository
import repositories.PrayerRepository
import repositories.QueryExecutionRepo
import repositories.QuranBookmarkRepo
import repositories.QuranRepository
import repositories.QuranSearchRepository
import repositories.QuranTranslationRepository
import repositories.RecentSearchRepository
import repositories.RewardsRepository
import repositories.SeeratRepository
import repositories.SettingsRepository
import repositories.StreakRepository
import repositories.SubscriptionRepository
import repositories.SurahRepository
import repositories.TasbeehRepository
import repositories.UmrahRepository
import repositories.UpdateRepository
import repositories.UrduMutradifRepo
import repositories.UserRepository
import repositories.VideoRepository
import repositories.WordByWordRepo
import shared.AppConstants
import shared.DeviceInfoProvider
import com.quatalin.core.common.FirestoreDataSource
import tracking.AppReviewRepositoryImpl
import tracking.EventTrackerImpl

/**
 * Every type fetched with get here must have a definition in the container this module is loaded
 * into; if one is missing, Koin throws when the definition that needs it is first created, not
 * when the module loads.
 */
val repositoryModule = module {
    // Kept as one instance, so any state it holds is shared by all callers; it gets the
    // UserRepository single declared further down, which works because that lookup happens only
    // when this object is built.
    single<PointsCentreRepository> { PointsCentreRepositoryImpl(get<ApiService>(), get<SharedPreferenceHelper>(), get<PointsApi>(), get<UserRepository>(), get<CoroutineScope>()) }
    single<RewardsRepository> { RewardsRepositoryImpl(get<SharedPreferenceHelper>(), get<RewardsApi>(), get<ApiService>()) }
    // A factory, so each request builds a new AccountRepositoryImpl, but every one of them shares
    // the single UserRepository instance.
    factory<AccountRepository> { AccountRepositoryImpl(get<ApiService>(), get<UserRepository>()) }
    factory<SettingsRepository> { SettingsRepositoryImpl(get<SharedPreferenceHelper>(), get<SettingsApi>()) }
    // Single with nine constructor arguments, including both the SharedPreferenceHelper wrapper
    // and the raw SharedPreferences. It is created the first time QuranRepository is resolved,
    // directly or through QuranSearchRepository or StreakRepository.
    single<QuranRepository> { QuranRepositoryImpl(get<ApiService>(), get<ContentDataSource>(), get<UserRepository>(), get<QuranApi>(), get<Context>(), get<AppDatabase>(), get<TranslationDataSource>(), get<SharedPreferenceHelper>(), get<SharedPreferences>()) }
    factory<DuaRepository> { DuaRepositoryImpl(get<TranslationDataSource>()) }
    factory<QuranTranslationRepository> { QuranTranslationRepositoryImpl(get<TranslationDataSource>()) }
    // SeeratRepository is served by MelsatixRepositoryImpl, which takes no arguments, so every
    // request gets a fresh, independent instance.
    factory<SeeratRepository> { MelsatixRepositoryImpl() }
    factory<DuroodRepository> { DuroodRepositoryImpl(get<ContentDataSource>()) }
    // Each new AppReviewRepositoryImpl receives the single EventTracker, so review events from all
    // of them reach the same tracker and, through it, both analytics loggers.
    factory<AppReviewRepository> { AppReviewRepositoryImpl(get<SharedPreferenceHelper>(), get<EventTracker>()) }
    // This and the next four are argument-free factories, so each injection site gets its own
    // object and nothing is shared between them.
    factory<FaqRepository> { FaqRepositoryImpl() }
    factory<VideoRepository> { VideoRepositoryImpl() }
    factory<DoAndDoNotRepository> { DoAndDoNotRepositoryImpl() }
    factory<DailyContentRepository> { DailyContentRepositoryImpl() }
    factory<LocalNotificationRepository> { LocalNotificationRepositoryImpl() }
    factory<DashboardRepository> { DashboardRepositoryImpl(get<SharedPreferenceHelper>(), get<ApiService>()) }
    // QuranSearchRepository is a factory, so every RecentSearchRepository gets its own
    // QuranSearchRepositoryImpl, while all of them still reach the one QuranRepository single.
    factory<RecentSearchRepository> { RecentSearchRepositoryImpl(get<AppDatabase>(), get<QuranSearchRepository>()) }
    factory<NamesOfAllahRepository> { NamesOfAllahRepositoryImpl() }
    factory<WordByWordRepo> { WordByWordRepoImpl(get<SharedPreferenceHelper>(), get<TranslationDataSource>(), get<ContentDataSource>(), get<WordByWordApi>()) }
    factory<OnboardingRepository> { OnboardingRepositoryImpl(get<SharedPreferenceHelper>(), get<TranslationDataSource>()) }
    // Resolving this also creates the QuranRepository single if nothing has asked for it yet, so
    // the first search can pay that setup cost.
    factory<QuranSearchRepository> { QuranSearchRepositoryImpl(get<QuranRepository>(), get<ContentDataSource>(), get<SharedPreferenceHelper>(), get<AppDatabase>(), get<TranslationDataSource>()) }
    // HadeesRepository is backed by AlriroRepositoryImpl and kept as a single, unlike most content
    // repositories in this module.
    single<HadeesRepository> { AlriroRepositoryImpl(get<SharedPreferenceHelper>(), get<ContentDataSource>(), get<HadeesDataSource>()) }
    factory<AppPreferencesRepository> { AppPreferencesRepositoryImpl(get<SharedPreferences>()) }
    factory<PrayerGuideRepository> { PrayerGuideRepositoryImpl(get<SharedPreferenceHelper>(), get<ContentDataSource>()) }
    factory<QueryExecutionRepo> { QueryExecutionRepoImpl() }
    factory<UpdateRepository> { UpdateRepositoryImpl() }
    factory<IbadaatRepository> { IbadaatRepositoryImpl(get<IbadaatDao>(), get<TranslationDataSource>()) }
    // Receives AppDatabase as well as PrayerDao, so it has both the whole database and the prayer
    // DAO to work with.
    factory<PrayerRepository> { PrayerRepositoryImpl(get<SharedPreferences>(), get<ContentDataSource>(), get<AppDatabase>(), get<PrayerDao>()) }
    single<SurahRepository> { SurahRepositoryImpl(get<ContentDataSource>()) }
    // Single, so the same user object is seen by PointsCentreRepository, AccountRepository and
    // every other consumer.
    single<UserRepository> { UserRepositoryImpl(get<UserApi>(), get<SharedPreferenceHelper>()) }
    // Registered only under the PrayerNotificationScheduler type; asking the container for
    // PrayerNotificationService itself finds no definition.
    single<PrayerNotificationScheduler> { PrayerNotificationService(get<PrayerNotificationDao>(), get<NotificationApi>()) }
    single<QuranBookmarkRepo> { QuranBookmarkRepoImpl(get<QuranBookmarkDao>(), get<AyahBookmarkDao>(), get<QuranBookmarkFolderDao>()) }
    // HadeesBookmarkRepo is served by AlriroBookmarkRepoImpl, one shared instance built from three
    // DAOs plus ContentDataSource.
    single<HadeesBookmarkRepo> { AlriroBookmarkRepoImpl(get<HadeesBookmarkDao>(), get<HadeesBookmarkFolderDao>(), get<HadeesNoteDao>(), get<ContentDataSource>()) }
    single<UmrahRepository> { UmrahRepositoryImpl(get<UmrahApi>(), get<SharedPreferenceHelper>()) }
    // Single, so one repository over the BillingClientWrapper serves every caller.
    single<SubscriptionRepository> { SubscriptionRepositoryImpl(get<BillingClientWrapper>()) }
    factory<NotesRepository> { NotesRepositoryImpl(get<SharedPreferenceHelper>(), get<NoteDao>(), get<NoteFolderDao>(), get<NoteTagDao>(), get<NotesApi>()) }
    factory<MigrationRepository> { MigrationRepositoryImpl(get<MigrationApi>(), get<SharedPreferenceHelper>()) }
    // A factory that depends on the QuranRepository single, so each new StreakRepositoryImpl
    // shares that one QuranRepository.
    factory<StreakRepository> { StreakRepositoryImpl(get<StreakApi>(), get<QuranRepository>(), get<SharedPreferenceHelper>(), get<ContentDataSource>(), get<ApiService>()) }
    factory<UrduMutradifRepo> { UrduMutradifRepoImpl(get<UrduMutradifDao>()) }
    // TasbeehRepository is served by LansalorRepositoryImpl, built from TasbeehDao and
    // TasbeehHistoryDao; a new instance is made per request.
    factory<TasbeehRepository> { LansalorRepositoryImpl(get<TasbeehDao>(), get<TasbeehHistoryDao>()) }
    factory<FeedbackRepository> { FeedbackRepositoryImpl(get<ApiService>(), get<SharedPreferenceHelper>(), get<DeviceInfoProvider>()) }
    // The two analytics loggers are told apart by their qualifiers
    single<AnalyticsLogger>(named(AppConstants.FIREBASE_ANALYTICS)) { FirebaseAnalyticsLogger(Firebase.analytics) }
    // One MixpanelAPI instance for the app, created from the container's Context and the literal
    // token string; the Mixpanel logger on the next line receives this same object.
    single<MixpanelAPI> { MixpanelAPI.getInstance(get<Context>(), "YOUR_MIXPANEL_TOKEN", false) }
    // Registered only under the MIXPANEL_ANALYTICS name, so it must be fetched with that
    // qualifier.
    single<AnalyticsLogger>(named(AppConstants.MIXPANEL_ANALYTICS)) { MixpanelAnalyticsLogger(get<MixpanelAPI>()) }
    // Fetches both loggers by their qualifier names; a plain get<AnalyticsLogger>() would find no
    // definition because neither logger is registered without a qualifier. As a single, this
    // tracker is the one object every EventTracker consumer shares.
    single<EventTracker> { EventTrackerImpl(get<ApiService>(), get<AnalyticsLogger>(named(AppConstants.FIREBASE_ANALYTICS)), get<AnalyticsLogger>(named(AppConstants.MIXPANEL_ANALYTICS))) }
    // A factory, so every injection creates a new FirestoreDataSourceImpl, each taking
    // FirebaseFirestore, SharedPreferenceHelper and CoroutineScope from whatever those definitions
    // yield.
    factory<FirestoreDataSource> { FirestoreDataSourceImpl(get<FirebaseFirestore>(), get<SharedPreferenceHelper>(), get<CoroutineScope>()) }
}
