/*
 * Sets up the process when the application starts: Firebase, time zone data, a Koin container,
 * lifecycle observers, a periodic audio-deletion job in WorkManager, a background remote-config
 * fetch and the prayer alarm scheduler, in that order. Injected fields are resolved lazily, so
 * none of them may be read before startKoin in onCreate has run. A coroutine on the IO dispatcher
 * then reacts to each remote-config state by swapping the analytics binding and cancelling the
 * deletion job if its settings changed. Foregrounding starts a data sync for a logged-in user, and
 * the companion keeps a static instance and context for code that has no Context.
 */
package com.quatalin

import app.ads.AppOpenAdManager
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import android.app.Application as BaseApplication
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.quatalin.common.ChunkedLogTree as AppLogTree
import com.quatalin.common.Utilities
import com.quatalin.prayer.AzanAlarmHandler
import com.jakewharton.threetenabp.AndroidThreeTen
import config.SchedulerConfig
import debug.DebugConfig
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import repository.GreetingsRepository
import repository.RemoteGreetingsRepository
import org.koin.dsl.module
import app.repository.PrayerRepository
import app.repository.UserRepository
import app.analytics2.ContentRouter
import app.data4.AnalyticsTrackerImpl
import org.koin.core.qualifier.named
import app.alarm.AlarmScheduler
import app.di2.KoinDefinitionsBlock
import com.quatalin.core.manager.sync.syncModule
import app.di3.AppModuleHolder
import app.di3.AppModuleHolder2
import app.di3.AppModules
import app.di3.DataModuleHolder
import app.di3.DatabaseModules
import app.di3.SettingsModule
import app.di3.ThemeModule
import app.di3.WorkModuleHolder
import settings.AppSettingsRepository
import timber.log.Timber

/**
 * Serves as the Application, a process-lifecycle observer and the WorkManager configuration
 * source.
 */
class Islam360 : BaseApplication(), LifecycleObserver, Configuration.Provider {
    @JvmField val baseUrl = "https://app.example/content/"
    /**
     * Holds the interval in days that the deletion job was set up with at start, so a later
     * remote-config state with a different interval cancels that job; stays 0 when no
     * audio-deletion settings exist.
     */
    private var lastWorkEnqueueDays = 0
    /**
     * Resolved from Koin on first access, so reading it before startKoin throws.
     */
    private val remoteConfigRepository: AppSettingsRepository by inject()
    private val activityLifecycleTracker: AppOpenAdManager by inject()
    private val workManagerProvider: Configuration by inject()
    /**
     * SupervisorJob keeps one failing launch from cancelling the other coroutines in this scope.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Returns the Koin-provided Configuration, so WorkManager must not ask for it before startKoin
     * has run.
     */
    override val workManagerConfiguration: Configuration
        get() = workManagerProvider

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installs the secondary dex files before onCreate loads any class from them.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Firebase and ThreeTen are set up before the Koin graph is built.
        FirebaseApp.initializeApp(this)
        FirebaseRemoteConfig.getInstance()
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        AndroidThreeTen.init(this)

        startKoin {
            androidLogger()
            androidContext(applicationContext)
            modules(listOf(module { KoinDefinitionsBlock(0).invoke(this) }, AppModuleHolder.module, DataModuleHolder.module, AppModuleHolder2.module, AppModules.module, ThemeModule.module, SettingsModule.module, DatabaseModules.primaryModule, WorkModuleHolder.module))
            // Exposes this Application as a singleton so other definitions can get it from the
            // container.
            modules(module { single { this@Islam360 } })
            modules(module { single<GreetingsRepository> { RemoteGreetingsRepository() } })
            modules(syncModule)
            modules(com.quatalin.di.startModule)
        }

        // Init activity lifecycle tracker
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // The ad manager gets activity callbacks and, through its own observer, process start and
        // stop events; reading it here is the first point where Koin is ready.
        activityLifecycleTracker.app.registerActivityLifecycleCallbacks(activityLifecycleTracker)
        ProcessLifecycleOwner.get().lifecycle.addObserver(activityLifecycleTracker.lifecycleObserver)

        // Scheduled audio deletion
        remoteConfigRepository.getAudioDeletion()?.let {
            // Recorded even when deletion is disabled, so the collector below compares against the
            // interval read here.
            lastWorkEnqueueDays = it.workEnqueueDays
            if (it.enableAudioDeletion) {
                // The repeat interval and the first delay both equal workEnqueueDays; with 7, the
                // first run comes after 7 days and later runs about every 7 days.
                val periodicWorkRequest = PeriodicWorkRequestBuilder<AudioDeletionWorker>(
                    it.workEnqueueDays.toLong(),
                    TimeUnit.DAYS,
                ).setInitialDelay(it.workEnqueueDays.toLong(), TimeUnit.DAYS)
                    .addTag("AudioDeletionWorker")
                    .build()

                // KEEP leaves an already enqueued job with this name untouched, so a new interval
                // only takes effect after the collector below cancels the old job and a later
                // start enqueues it again.
                WorkManager.getInstance(this)
                    .enqueueUniquePeriodicWork(
                        "AudioDeletionWorker",
                        ExistingPeriodicWorkPolicy.KEEP,
                        periodicWorkRequest,
                    )
            }
        }

        // getInstance() throws until this assignment has run.
        instance = this

        com.google.android.exoplayer2.upstream.DefaultBandwidthMeter.getSingletonInstance(this)
        // Runs the fetch off the main thread; failures are only printed, so startup carries on
        // with whatever values are already active.
        applicationScope.launch {
            try {
                remoteConfigRepository.fetchAndActivate()
            } catch (frce: FirebaseRemoteConfigClientException) {
                frce.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Save the current prayer and set up the alarm scheduler
        val prayerRepository : PrayerRepository by inject()
        // Stores the name of the prayer at the current moment, or null when the repository finds
        // none.
        val currentNamaz = prayerRepository.getCurrentPrayer(Calendar.getInstance().time)
        Utilities.setStringPreference(applicationContext, "currentNamaz", currentNamaz?.name)
        // The double check under the class lock keeps a single scheduler even if another thread
        // creates one at the same time.
        if (AlarmScheduler.instance == null) {
            synchronized(AlarmScheduler::class.java) {
                if (AlarmScheduler.instance == null) {
                    AlarmScheduler.instance = AlarmScheduler(this)
                }
            }
        }

        val alarmHandler = AzanAlarmHandler()
        val schedulerListener = PrayerSchedulerHolder(alarmHandler)
        val alarmScheduler = AlarmScheduler.instance
            ?: throw IllegalStateException("AlarmScheduler instance is null. Please init it first")
        // Each start gives the scheduler a listener wrapping a fresh azan handler.
        alarmScheduler.listener = schedulerListener
        val schedulerConfig = SchedulerConfig()
        if (AlarmScheduler.instance == null) {
            throw IllegalStateException("AlarmScheduler instance is null. Please init it first")
        }
        DebugConfig.config = schedulerConfig
        // Timber logging starts only here, so log calls earlier in onCreate reach no tree.
        Timber.plant(AppLogTree())

        applicationScope.launch {
            remoteConfigRepository.getState().collect {
                // Only the two fetched states trigger the analytics swap; every emitted state runs
                // the deletion check below.
                if (it == "STATE_FETCHED_REMOTE" || it == "STATE_FETCHED_LOCALLY") {
                    val mixpanelEventModel = remoteConfigRepository.getMixpanelEvents()
                    // Replace the ContentRouter binding when Mixpanel is turned off remotely
                    if (mixpanelEventModel != null && !mixpanelEventModel.mixpanelActive) {
                        // Registers a replacement ContentRouter built with null as its third
                        // argument; objects that already hold a ContentRouter keep the one they
                        // got.
                        loadKoinModules(module {
                            single<ContentRouter> { AnalyticsTrackerImpl(get(), get(named("firebase")), null) }
                        })
                    }
                }

                // Cancel the scheduled deletion when it is no longer configured or its interval changed
                val newAudioDeletionModel = remoteConfigRepository.getAudioDeletion()
                // Example: the job started with 7 days and the remote value becomes 14, so the job
                // is cancelled and not enqueued again until the next onCreate; null or disabled
                // settings cancel it too.
                if (newAudioDeletionModel == null || !newAudioDeletionModel.enableAudioDeletion || lastWorkEnqueueDays != newAudioDeletionModel.workEnqueueDays) {
                    WorkManager.getInstance(applicationContext).cancelUniqueWork("AudioDeletionWorker")
                }
            }
        }
    }

    /**
     * Runs on each process ON_START, which the observer registration in onCreate delivers.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Suppress("unused")
    fun onAppForegrounded() {
        //Synchronize repositories with remote data for logged user
        val userRepository: UserRepository by inject()
        if (userRepository.isUserLoggedIn()) {
            applicationScope.launch {
                // collect() drains the sync flow and discards its values; the sync runs on the IO
                // scope, off the main thread.
                userRepository.syncRemoteData().collect()
            }
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Suppress("unused")
    fun onAppBackgrounded() {

    }

    /** The Volley queue of the older screens' requests (com.quatalin.common.async.AsyncHttpRequest). */
    private val requestQueue by lazy { com.android.volley.toolbox.Volley.newRequestQueue(this) }

    /**
     * The queue is created on the first add, so a process that never calls this creates no queue.
     */
    fun <T> addToRequestQueue(request: com.android.volley.Request<T>) {
        requestQueue.add(request)
    }

    /** The service factory of the older screens' MVC base (com.quatalin.activity.base, fragment.base). */
    fun getServiceFactory(): com.quatalin.services.ServiceFactory = com.quatalin.services.ServiceFactory()

    companion object {
        // getContext prefers this value and falls back to the application context of instance when
        // it is null.
        @JvmField var appContext: Context? = null
        var featureFlagEnabled: Boolean = true
        var pendingNotice = ""
        @JvmField var instance: Islam360? = null
        var _remoteConfigFlag: Boolean = true
        // Cleared when the dashboard's promotion is closed; the header strip is then loaded without it.
        var showPromotion: Boolean = true

        // Throws NullPointerException when onCreate has not yet reached the instance assignment.
        @JvmStatic
        fun getInstance(): Islam360 = instance!!

        // Returns appContext if set, else the application context of instance, else null.
        fun getContext(): Context? {
            var context1 = appContext
            if (context1 == null) {
                val context2 = instance
                if (context2 != null) {
                    return context2.applicationContext
                }
                context1 = null
            }
            return context1
        }
    }
}
