/*
 * Runs the splash-time work and reports progress as one-time SplashActions events on
 * actionsLiveData, with font download states on assetsLiveData. startDatabaseUpdate posts an
 * animation event, and on the IO dispatcher it deletes the local database, starts the font
 * download, saves bookmark ids and the alriro index, copies the bundled database, syncs bookmarks
 * and restores the saved data. Only then does it post UPDATE_COMPLETE back on the main thread.
 * Font downloading runs in the injected coroutineScope and is never awaited, so it can finish
 * before or after the database work.
 */
package com.quatalin.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.ReferrerDataProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.data.OneTimeValue
import app.data2.QuranRepository
import app.error.AssetStore
import app.error.FileUtils
import timber.log.Timber
import app.repository.AssetRepository
import app.repository.DashboardRepository
import app.repository.AlriroRepository
import app.repository.NamazTrackerRepository
import app.repository.NotesRepository
import app.repository.PlaybackStateListener
import app.repository.QuranReadingRepository
import app.repository.SyncWorkerController
import app.repository.UserRepository
import com.quatalin.core.Asset
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.SplashActions
import com.quatalin.core.models.AssetState
import com.quatalin.core.models.ErrorInMigration
import com.quatalin.core.models.Migrated
import com.quatalin.core.models.MigrationSchedule
import com.quatalin.core.models.ReadyForMigration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import onboarding.OnboardingState

class SplashViewModel(
    val dataStore: PlaybackStateListener,
    val settings: NamazTrackerRepository,
    val referrerProvider: ReferrerDataProvider,
    val configStore: NotesRepository,
    private val fileStorage: FileUtils,
    val appSettings: QuranRepository,
    val databaseUpdater: AssetRepository,
    private val migrationRepo: QuranReadingRepository,
    private val mapRepo: AlriroRepository,
    private val themeRepo: DashboardRepository,
    private val referralRepo: UserRepository,
    private val assetDownloader: AssetStore,
    val spentTimeTracker: SyncWorkerController,
    private val coroutineScope: CoroutineScope
) : ViewModel() {

    private val ioDispatcher = Dispatchers.IO

    /**
     * Set only through postAction, which uses setValue; each value is wrapped in OneTimeValue so
     * an observer consumes it once.
     */
    val actionsLiveData: MutableLiveData<OneTimeValue<SplashActions>> = MutableLiveData()

    /**
     * Receives values through postValue from downloadFonts, because that coroutine may run off the
     * main thread.
     */
    @JvmField val assetsLiveData: MutableLiveData<OneTimeValue<AssetState>> =
        MutableLiveData()

    /** Read by the splash screen's keep-on-screen condition (SplashCallbacks). */
    @JvmField val onboardingState = OnboardingState(appSettings, referrerProvider.context)

    /**
     * Must be called on the main thread, since postAction uses setValue both before the launch and
     * after withContext returns to viewModelScope's main dispatcher.
     */
    fun startDatabaseUpdate() {
        postAction(SplashActions.START_UPDATE_DATABASE_ANIMATION)
        var bookmaksLocal: List<Int>? = null
        var makalsLocal: HashMap<AlriroEnum, MutableList<Int>>? = null
        // Bookmark ids and the alriro index are read before loadAssets and syncAssets and written
        // back after them. Each step has its own try, so one failing step does not stop the rest.
        viewModelScope.launch {
            withContext(ioDispatcher) {

                // This call is outside any try, so an exception here leaves the coroutine before
                // UPDATE_COMPLETE is posted.
                databaseUpdater.deleteLocalDb()

                // Only launches a job in the injected scope and returns at once; the steps below
                // do not wait for fonts.
                downloadFonts()

                // If getBookmarkIds fails, both locals stay null; if only getAlriroIndexMap fails,
                // the bookmarks are still restored below.
                try {
                    bookmaksLocal = migrationRepo.getBookmarkIds()
                    makalsLocal = mapRepo.getAlriroIndexMap()
                } catch (e: Exception) {
                    CrashReporter.getInstance().recordException(e)
                }

                try {
                    databaseUpdater.copyBundledDb()
                } catch (e: Exception) {
                    e.printStackTrace()
                    CrashReporter.getInstance().recordException(e)
                }

                try {
                    databaseUpdater.syncBookmarks()
                } catch (e: Exception) {
                    e.printStackTrace()
                    CrashReporter.getInstance().recordException(e)
                }

                try {
                    val bookmarks = bookmaksLocal
                    if (bookmarks != null) {
                        migrationRepo.bookmarksIds = bookmarks
                        migrationRepo.setBookmarks(bookmarks)
                    }
                } catch (e: Exception) {
                    CrashReporter.getInstance().recordException(e)
                }

                try {
                    val makals = makalsLocal
                    if (makals != null) {
                        mapRepo.syncIndexes(makals)
                        // Each list is emptied after syncIndexes, so toSearchResult receives the
                        // same keys with empty lists: {A:[1,2]} becomes {A:[]}.
                        for ((_, value) in makals) {
                            value.clear()
                        }
                        mapRepo.toSearchResult(makals)
                    }
                } catch (e: Exception) {
                    CrashReporter.getInstance().recordException(e)
                }

                spentTimeTracker.startMigration("splash")
                spentTimeTracker.setSyncTypes(listOf("saveUserSpentTime"))
            }
            // Reached after every step of the IO block, even when its guarded steps failed, since
            // their exceptions are caught and reported.
            postAction(SplashActions.UPDATE_COMPLETE)
        }
    }

    /**
     * Does nothing when the internal "/fonts/" file already exists; any exception is logged and
     * not rethrown.
     */
    fun downloadFonts() {
        coroutineScope.launch {
            try {
                if (!fileStorage.getInternalFile("/fonts/", true).exists()) {
                        // The state observer is registered before fetchAsset starts, so states
                        // reported during the fetch reach assetsLiveData.
                        assetDownloader.observeState { state ->
                            assetsLiveData.postValue(
                                    OneTimeValue(state)
                            )
                        }
                    assetDownloader.fetchAsset(Asset.ASSET_FONTS)

                }
            } catch (e: Exception) {
                Timber.Forest.e(e)
            }
        }
    }

    fun postAction(actions: SplashActions) {
        val event: OneTimeValue<SplashActions> = OneTimeValue(actions)
        actionsLiveData.setValue(event)
    }

    /**
     * collect suspends until referrerData completes, so this call does not return earlier; each
     * emission carrying a non-null code is stored as the user token.
     */
    suspend fun fetchInstallReferrer() {
        referrerProvider.referrerData.collect { referrerData ->
            Timber.Forest.i("ReferralCode: $referrerData")
            if (referrerData != null) {
                referrerData.code?.let { referralRepo.setUserToken(it) }
            }
        }
    }

    /**
     * Every migration result leads to UPDATE_COMPLETE. Since postAction uses setValue, this must
     * resume on the main thread.
     */
    suspend fun startMigration() {
        when (spentTimeTracker.startMigration("splash")) {
            is ReadyForMigration -> {}
            Migrated -> {}
            MigrationSchedule -> {}
            ErrorInMigration -> {}
        }
        postAction(SplashActions.UPDATE_COMPLETE)
    }
}
