/*
 * Registers with Koin the bindings that map the app's contract interfaces to their
 * implementations, along with the shared HTTP, Retrofit and Firebase objects those implementations
 * are built from. Each get() is resolved by the type of the parameter it fills, and only when the
 * definition is first requested, so a missing binding fails at injection time rather than at
 * startup. Factory definitions build a new object on every injection, while single definitions are
 * created once, lazily, and then reused. One OkHttpClient backs all five ApiService instances,
 * which are told apart only by their named qualifiers.
 */
package com.quatalin.di

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.quatalin.core.common.googleDrive.GoogleDriveManager
import com.quatalin.core.iNetwork.IBaseNetwork
import com.quatalin.network.AnalyticsImpl
import com.quatalin.network.BaseNetworkImpl
import com.quatalin.network.FirebaseRemoteConfigImpl
import com.quatalin.network.FirestoreNetworkImpl
import com.quatalin.network.MigrationNetworkImpl
import com.quatalin.network.LanroLixNetworkImpl
import com.quatalin.network.ReferralNetworkImpl
import com.quatalin.network.SearchNetworkImpl
import com.quatalin.network.SubscriptionApiImpl
import com.quatalin.network.UmrahNetworkImpl
import com.quatalin.network.UserNetworkImpl
import com.quatalin.network.WordByWordNetworkImpl
import storage.BackupRepository
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import contracts.AdsProvider
import contracts.AppDataStore
import contracts.AppSettings
import contracts.Analytics
import contracts.ApiService
import contracts.BackupSync
import contracts.BillingService
import contracts.Cache
import contracts.ContentNetwork
import contracts.ContextHelper
import contracts.Downloader
import contracts.FileStore
import contracts.FirestoreNetwork
import contracts.MigrationNetwork
import contracts.MixpanelTracker
import contracts.Notifications
import contracts.PointsCenterNetwork
import contracts.RemoteConfig
import contracts.ReferralNetwork
import contracts.SearchNetwork
import contracts.SettingsSync
import contracts.Sync
import contracts.SubscriptionApi
import contracts.UmrahNetwork
import contracts.UserNetwork
import contracts.UserPrefsSource
import contracts.WordByWordNetwork
import services.AdsProviderImpl
import services.AppDataStoreImpl
import services.AppSettingsImpl
import services.BackupSyncImpl
import services.BillingRepository
import services.CacheImpl
import services.ContentNetworkImpl
import services.ContextHelperImpl
import services.DownloaderImpl
import services.FileStoreImpl
import services.MixpanelTrackerImpl
import services.NotificationsImpl
import services.SettingsSyncImpl
import services.SyncImpl
import services.UserPrefsSourceImpl
import java.util.concurrent.TimeUnit

/**
 * Takes effect only once loaded into Koin, for example through startKoin's module list; the order
 * of definitions inside does not matter, because each lambda runs only when its type is requested.
 */
val networkModule = module {

    factory<SubscriptionApi> { SubscriptionApiImpl(get()) }
    factory<FirestoreNetwork> { FirestoreNetworkImpl(get()) }

    factory<IBaseNetwork> { BaseNetworkImpl() }

    // The five get() calls are matched to the constructor's parameter types in order, so every one
    // of those types must have a definition in some loaded module.
    factory<UserNetwork> {
        UserNetworkImpl(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<SearchNetwork> {
        SearchNetworkImpl( repo = get())
    }
    factory<AdsProvider> { AdsProviderImpl() }
    factory<AppSettings> { AppSettingsImpl(get(), get()) }
    factory<ContextHelper> { ContextHelperImpl(get()) }
    factory<MixpanelTracker> { MixpanelTrackerImpl() }
    factory<Analytics> { AnalyticsImpl() }
    factory<Notifications> { NotificationsImpl() }
    factory<AppDataStore> { AppDataStoreImpl(get(), get()) }
    factory<FileStore> { FileStoreImpl(get(), get()) }
    factory<UserPrefsSource> { UserPrefsSourceImpl(get()) }
    factory<Cache> {
        // Context and String are resolved but not passed on
        get<Context>()
        get<String>()
        CacheImpl()
    }
    factory<Sync> { SyncImpl(get(), get(), get(), get()) }
    factory<BackupSync> { BackupSyncImpl(get(), get()) }


    // BODY level logs request and response lines, headers and full bodies.
    single {
        HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
    }
    single {
        val logging: HttpLoggingInterceptor = get()

        // Connect, read and write each time out after 30 seconds, raising a SocketTimeoutException
        // in the Retrofit call. With cache(null) there is no HTTP response cache, so every request
        // goes to the network.
        OkHttpClient().newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .cache(null)
            .build()
    }

    single(named("CloudFunctions")) {
        val client: OkHttpClient = get()

        Retrofit.Builder()
            .baseUrl("https://us-central1-functions.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(ApiService::class.java)
    }
    single(named("API.ISLAM36O")) {
        val client: OkHttpClient = get()

        Retrofit.Builder()
            .baseUrl("https://api.app.example/api/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
    single(named("CloudFunctions.south.asia")) {
        val client: OkHttpClient = get()

        Retrofit.Builder()
            .baseUrl("https://asia-south1-functions.example/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
    single(named("DOMAIN_AUDIO_ISLAM_360_API")) {
        val client: OkHttpClient = get()

        Retrofit.Builder()
            .baseUrl("https://audios.app.example/api/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
    single(named("Islam360Default")) {
        val client: OkHttpClient = get()

        Retrofit.Builder()
            .baseUrl("https://app.example/app/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    // Uses the default FirebaseApp, which must be initialized before this is first injected.
    single { FirebaseFirestore.getInstance() }

    // Binds a DatabaseReference to the root of the database at the given URL rather than the
    // default database. FirebaseApp.getInstance() throws IllegalStateException if the default app
    // is not yet initialized.
    single {
        // Get the default Firebase App instance
        val app = FirebaseApp.getInstance()

        val firebaseDatabase = FirebaseDatabase.getInstance(
            app,
            "https://preferences-db.example/"
        )
        firebaseDatabase.reference
    }
    // Single, so every consumer of BackupRepository shares one instance.
    single { BackupRepository(get(), get()) }
    // A new GoogleDriveManager is built on every injection, even though its BackupRepository
    // dependency is shared.
    factory<GoogleDriveManager> { GoogleDriveManager(get(), get()) }
    single<RemoteConfig> {
        FirebaseRemoteConfigImpl()
    }
    factory<WordByWordNetwork> {
        WordByWordNetworkImpl(repo=get())
    }
    factory<ContentNetwork> {
        ContentNetworkImpl(repo=get())
    }
    // UmrahNetwork, BillingService and Downloader are singles, so any state they hold is shared by
    // every consumer for the life of the Koin context.
    single<UmrahNetwork> {
        UmrahNetworkImpl(repo=get())
    }
    single<BillingService> {
        BillingRepository(
            repo = get()
        )
    }
    single<FirebaseAuth> {
        FirebaseAuth.getInstance()
    }
    factory<MigrationNetwork> {
        MigrationNetworkImpl(repo=get(), localRepo=get())
    }
    single<Downloader> {
        DownloaderImpl(get(), get())
    }
    factory<SettingsSync> {
        SettingsSyncImpl(get())
    }
    factory<ReferralNetwork> {
        ReferralNetworkImpl(repo=get())
    }
    // PointsCenterNetwork is satisfied by LanroLixNetworkImpl, with both of its arguments resolved
    // by type.
    factory<PointsCenterNetwork> { LanroLixNetworkImpl(get(), get()) }
}
