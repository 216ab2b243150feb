/*
 * Decides whether preferences use the realtime database or Firestore, and drives migration between
 * the two. selectDatabase swaps Koin modules: the first entry of dynamicModule for realtime and
 * the last for Firestore. startMigration weighs the configured database, the user's migrated flag
 * and any scheduled work, then returns a result object. consumeMigrationApi tries a cached fetch
 * and, on error, enqueues a job and falls back to realtime.
 */
package com.quatalin.service

import app.analytics.AnalyticsLogger
import com.quatalin.core.common.Result2
import com.quatalin.core.common.enums.WorkStatus
import com.quatalin.core.models.Action
import com.quatalin.core.models.DataSource
import com.quatalin.core.models.ErrorInMigration
import com.quatalin.core.models.Migrated
import com.quatalin.core.models.MigrationSchedule
import com.quatalin.core.models.ReadyForMigration
import com.quatalin.core.models.WorkerParams
import org.koin.core.context.loadKoinModules as loadModules
import kotlinx.coroutines.flow.mapNotNull
import org.koin.core.module.Module
import app.data2.StatusRepository
import app.repository.SyncWorkerController
import app.repository.UserRepository
import settings.AppSettingsRepository
import app.data4.SyncModelCollector
import app.analytics2.ContentRouter
import app.error.WorkScheduler

class MigrationServiceImpl(
    private val dynamicModule: List<@JvmSuppressWildcards Module>,
    private val analytics: ContentRouter,
    private val preferenceStore: StatusRepository,
    @JvmField val userRepository: UserRepository,
    private val databaseConfig: AppSettingsRepository,
    private val migrationScheduler: WorkScheduler
) : SyncWorkerController {
    /**
     * Set by each startMigration call and read later for job params and analytics, so it reflects
     * the last source passed in.
     */
    private var alreadyLogin = false

    override fun setSyncTypes(types: List<String>) {
        preferenceStore.setNames(types)
    }

    override fun setSyncEnabled(enabled: Boolean) {
        preferenceStore.setStatus(enabled)
    }

    override fun setWorkerParams(params: WorkerParams) {
        migrationScheduler.enqueue(params)
        // After enqueuing, the realtime module is loaded, matching the scheduled-migration branch
        // of startMigration.
        selectDatabase("realtimeDatabase")
    }

    override fun startWork() {
        migrationScheduler.cancel()
        // Cancels any scheduled job, then loads the last module, the one selectDatabase uses for
        // Firestore.
        loadModules(dynamicModule.last())
    }

    override suspend fun migrateAndDownloadPreference(uid: String): Boolean {
        val syncResult = preferenceStore.fetchCached(uid)
        if (syncResult is Result2.Success<*>) {
            // Runs only after a cached success: it collects the successful values of the sync
            // stream into a collector built with this controller, and mapNotNull drops errors.
            // Returns true once collection ends.
            userRepository.observeSync().mapNotNull { (it as? Result2.Success)?.data }.collect(SyncModelCollector<Any>(this))
        } else {
            return false
        }
        return true
    }

    override suspend fun startMigration(source: String): Any {
        alreadyLogin = source == "login"
        // Any configured database other than Firestore stops here with ErrorInMigration, after the
        // realtime module is loaded.
        if (databaseConfig.getUserPrefDatabase() != "firestoreDatabase") {
            selectDatabase("realtimeDatabase")
            return ErrorInMigration
        }
        val user = userRepository.loginWithSource(userRepository.getUserToken() ?: "", DataSource.NETWORK)

        // With no user, the locally stored status decides whether migration counts as done.
        val migrated = user?.migrated ?: preferenceStore.status
        // Branch order matters: a migrated user wins over a scheduled job, and a null user reaches
        // ErrorInMigration only when it is not migrated and nothing is scheduled.
        when {
            migrated -> {
                setSyncEnabled(true)
                selectDatabase("firestoreDatabase")
                return Migrated
            }

            isMigrationScheduled() -> {
                selectDatabase("realtimeDatabase")
                return MigrationSchedule
            }

            user == null -> return ErrorInMigration
            user.isNew -> {
                uploadPreference(user.id)
                selectDatabase("firestoreDatabase")
                return ReadyForMigration(Action.UPLOAD)
            }

            else -> {
                // For an existing user that is not yet migrated, splash tries the migration now
                // and login asks whether to keep the data; any other source is an error.
                return when (source) {
                    "splash" -> {
                        if (consumeMigrationApi(user.id)) ReadyForMigration(Action.SHIFT)
                        else MigrationSchedule
                    }

                    "login" -> {
                        ReadyForMigration(Action.ASK_TO_KEEP_DATA)
                    }

                    else -> ErrorInMigration
                }
            }
        }
    }

    override suspend fun uploadPreference(uid: String) {
        userRepository.updatePreferencesFromLocalToRemote()
        preferenceStore.fetchRemote(uid, true)
    }

    suspend fun consumeMigrationApi(uid: String): Boolean {
        return when (val result = preferenceStore.fetchCached(uid)) {
            is Result2.Success<*> -> {
                selectDatabase("firestoreDatabase")
                logMigrationEvent(failureReason = null, status = true, alreadyLogin = alreadyLogin)
                true
            }

            is Result2.Error -> {
                // On failure, a job is enqueued with the uid and alreadyLogin, which also reloads
                // the realtime module.
                setWorkerParams(WorkerParams(uid, alreadyLogin))
                logMigrationEvent(
                    failureReason = result.exception.localizedMessage,
                    status = false,
                    alreadyLogin = alreadyLogin
                )
                false
            }

            else -> false
        }
    }

    suspend fun isMigrationScheduled(): Boolean {
        val status = migrationScheduler.getState("migrationScheduler")
        // Only an enqueued or running job counts as scheduled; any other state lets startMigration
        // go on.
        return status == WorkStatus.ENQUEUED || status == WorkStatus.RUNNING
    }

    fun logMigrationEvent(
        failureReason: String?,
        status: Boolean,
        alreadyLogin: Boolean
    ) {
        val params = mutableMapOf<String, Any>(
            "status" to status,
            "already_login" to alreadyLogin
        )

        // failure_reason is added only for a non-empty message, so success events carry just
        // status and already_login.
        if (!failureReason.isNullOrEmpty()) {
            params["failure_reason"] = failureReason
        }
        AnalyticsLogger.logEvent(
            key = "migration",
            params = params,
            router2 = analytics
        )
    }

    fun selectDatabase(name: String) {
        if (name == "realtimeDatabase") {
            loadModules(dynamicModule.first())
        } else if (name == "firestoreDatabase") {
            loadModules(dynamicModule.last())
        }
    }

    override fun getStatus(): Boolean {
        return preferenceStore.status
    }
}
