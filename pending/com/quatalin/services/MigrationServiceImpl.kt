/*
 * Decides at splash or login whether a user's data moves to the Firestore store, and returns a
 * MigrationStatus telling the caller what to do next. startMigration checks remote config, then
 * the user's migrated flag, then any queued background work, and finally whether the user is new
 * and where the call came from. Each outcome unloads either the first or the last of the dynamic
 * Koin modules through switchDatabase. The migration preference comes from the repository; a
 * failed fetch schedules a background job and records a failed analytics event. alreadyLogin is
 * set by startMigration and later read when building events and worker params, so startMigration
 * must run first.
 */
package com.quatalin.services

import analytics.AnalyticsManager
import com.quatalin.core.common.enums.WorkStatus
import com.quatalin.core.models.Action
import com.quatalin.core.models.DataSource
import com.quatalin.core.models.ErrorInMigration
import com.quatalin.core.models.Migrated
import com.quatalin.core.models.MigrationSchedule
import com.quatalin.core.models.MigrationStatus
import com.quatalin.core.models.ReadyForMigration
import com.quatalin.core.models.SyncModel
import com.quatalin.core.models.User
import com.quatalin.core.models.WorkerParams
import common.AnalyticsEvent
import common.Resource
import config.RemoteConfig
import domain.MigrationService
import domain.UserService
import kotlinx.coroutines.flow.mapNotNull
import org.koin.core.module.Module
import repository.MigrationRepository
import scheduler.MigrationScheduler

class MigrationServiceImpl(
    private val dynamicModules: List<Module>,
    private val analyticsManager: AnalyticsManager,
    private val migrationRepo: MigrationRepository,
    private val userService: UserService,
    private val remoteConfig: RemoteConfig,
    private val migrationScheduler: MigrationScheduler,
) : MigrationService {
    /**
     * True only when the origin was "login"; later copied into analytics events and WorkerParams.
     */
    private var alreadyLogin: Boolean = false

    override val status: Boolean
        get() = migrationRepo.status

    override suspend fun startMigration(origin: String): MigrationStatus {
        alreadyLogin = origin == "login"

        // Any configured value other than "firestoreDatabase" stops here, before any user lookup,
        // unloading the first module and reporting an error.
        if (remoteConfig.database != "firestoreDatabase") {
            switchDatabase(type = "realtimeDatabase")
            return ErrorInMigration
        }

        val userId = userService.currentUserId()
        val user: User? = userService.getUser(userId, DataSource.NETWORK)
        // Without a fetched user, fall back to the locally stored migration flag
        if (user?.migrated ?: status) {
            setMigrated(true)
            switchDatabase("firestoreDatabase")
            return Migrated
        }
        // Checked only after the migrated test, so a migrated user never gets MigrationSchedule;
        // an ENQUEUED or RUNNING job yields MigrationSchedule instead of a second attempt.
        if (isMigrationScheduled()) {
            switchDatabase("realtimeDatabase")
            return MigrationSchedule
        }
        if (user != null) {
            // A new user has no old data to shift, so the consent preference is uploaded and
            // UPLOAD is returned.
            if (user.isNew) {
                uploadPreference(user.id)
                switchDatabase("firestoreDatabase")
                return ReadyForMigration(Action.UPLOAD)
            }
            // For example, "splash" with a successful fetch gives SHIFT, an Error gives a
            // scheduled job and MigrationSchedule, and Loading gives MigrationSchedule with
            // nothing scheduled.
            return when (origin) {
                "splash" -> {
                    if (consumeMigrationApi(user.id))
                        ReadyForMigration(Action.SHIFT)
                    else
                        MigrationSchedule
                }

                "login" -> ReadyForMigration(Action.ASK_TO_KEEP_DATA)
                else -> ErrorInMigration
            }
        }
        // Reached when no user was fetched and the local flag is false.
        return ErrorInMigration
    }

    override suspend fun migrateAndDownloadPreference(userId: String): Boolean =
        when (val result = migrationRepo.fetchMigrationPreference(userId)) {
            is Resource.Success -> {
                // Emissions that are not Resource.Success are dropped, and collect suspends until
                // the flow ends, so true is returned only after every model is saved.
                userService.downloadPreferences()
                    .mapNotNull { result ->
                        (result as? Resource.Success)?.data as SyncModel?
                    }
                    .collect { userService.saveSyncModel(it) }
                true
            }

            else -> false
        }

    private suspend fun consumeMigrationApi(userId: String): Boolean =
        when (val migrationResult = migrationRepo.fetchMigrationPreference(userId)) {
            Resource.Loading -> false
            is Resource.Success -> {
                switchDatabase("firestoreDatabase")
                trackMigrationEvent(failureReason = null, status = true, alreadyLogin = alreadyLogin)
                true
            }

            is Resource.Error -> {
                // scheduleMigration also unloads the first module, so no separate switch is needed
                // here.
                scheduleMigration(WorkerParams(userId, alreadyLogin))
                trackMigrationEvent(
                    failureReason = migrationResult.exception.localizedMessage,
                    status = false,
                    alreadyLogin = alreadyLogin
                )

                false
            }
        }

    private fun trackMigrationEvent(failureReason: String?, status: Boolean, alreadyLogin: Boolean) {
        val eventData = mutableMapOf<String, Any?>(
            "status" to status,
            "already_login" to alreadyLogin
        )
        // A null or empty message leaves the event with only status and already_login.
        if (!failureReason.isNullOrEmpty()) {
            eventData["failure_reason"] = failureReason
        }

        analyticsManager.trackEvent(
            AnalyticsEvent(
                name = "migration", data = eventData
            )
        )
    }

    override fun setMigrated(migrated: Boolean) = migrationRepo.setMigrated(migrated)

    override fun scheduleMigration(params: WorkerParams) {
        migrationScheduler.schedule(params)
        switchDatabase(type = "realtimeDatabase")
    }

    override fun cancelMigration() {
        migrationScheduler.cancel()
        // Unloads the same module that the "firestoreDatabase" switch unloads.
        dynamicModules.last().unload()
    }

    override suspend fun uploadPreference(userId: String) {
        userService.syncUserData()
        migrationRepo.saveMigrationPreference(
            id = userId,
            isConsent = true
        )
    }

    private suspend fun isMigrationScheduled(): Boolean =
        when (migrationScheduler.getWorkStatus("migrationScheduler")) {
            WorkStatus.ENQUEUED, WorkStatus.RUNNING -> true
            else -> false
        }


    /**
     * Type strings other than the two listed do nothing.
     */
    private fun switchDatabase(type: String) {
        when (type) {
            "realtimeDatabase" -> dynamicModules.first().unload()
            "firestoreDatabase" -> dynamicModules.last().unload()
        }
    }
}
