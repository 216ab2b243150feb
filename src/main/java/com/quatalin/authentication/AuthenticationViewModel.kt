/*
 * Drives the sign-in screen. A Facebook or Google token goes to the login repository, and a
 * successful result starts a migration check. The outcome of that check decides whether to route
 * onward, ask the user which copy of their preferences to keep, or fetch remote preferences first.
 * Outcomes reach the screen as one-shot Event values in events, while loading and error text
 * travel through separate LiveData. The user's answer comes back through updatePreferences, which
 * uses the SyncModel stored by collectConsentOverData. All work runs in viewModelScope, so it is
 * cancelled when the view model is cleared.
 */
package com.quatalin.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.quatalin.core.common.Result2 as ApiResult
import com.quatalin.core.common.enums.UserPreferenceStatus
import com.quatalin.core.models.Action
import com.quatalin.core.models.ErrorInMigration
import com.quatalin.core.models.Migrated
import com.quatalin.core.models.MigrationSchedule
import com.quatalin.core.models.ReadyForMigration
import com.quatalin.core.models.SyncModel
import com.quatalin.core.models.WorkerParams
import app.data.AnalyticsModel as AnalyticsEvent
import app.data.OneTimeValue as Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.launch
import app.repository.AuthRepository as LoginRepository
import app.repository.SyncWorkerController as MigrationRepository
import app.repository.UserRepository as PreferenceRepository
import com.quatalin.authentication.AuthenticationState as AuthEvent
import app.analytics2.ContentRouter as AnalyticsTracker
import org.koin.core.context.GlobalContext

class AuthenticationViewModel(
    private val analytics: AnalyticsTracker,
    private val migrationRepository: MigrationRepository,
    private val loginRepository: LoginRepository,
    private val preferenceRepository: PreferenceRepository,
) : ViewModel() {

    /**
     * Which side wins when local and remote preferences differ; the user picks it after an
     * AskToUpdatePreference event.
     */
    enum class PreferenceOption {
        UPDATE_LOCAL_TO_REMOTE,
        UPDATE_REMOTE_TO_LOCAL,
        UPDATE_LOCAL_TO_REMOTE_WITH_MIGRATION
    }

    /**
     * Carries login, migration and preference outcomes to the screen; it is written with .value,
     * so writes must happen on the main thread, as viewModelScope coroutines do.
     */
    val events: MutableLiveData<Event<AuthEvent>> = MutableLiveData()
    val loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = loading
    private val errorMessage = MutableLiveData<Event<String>>()
    val errorMessages: LiveData<Event<String>> = errorMessage

    /** The login screen's "source" extra, sent with its analytics event. */
    var source: String? = null

    /** Set each time an Error event is posted; the screen offers a retry of the fetch. */
    val fetchError = MutableLiveData<Unit>()

    /** Each login error message once, for the screen's snackbar. */
    val snackbarEvent: LiveData<String> = errorMessage.map { it.peekContent() }

    /**
     * Computed once at construction from the current Firebase user, and this class never changes
     * it afterward.
     */
    private val loginRequiredState =
        MutableStateFlow(!loginRepository.isFirebaseUserValid(FirebaseAuth.getInstance().currentUser))
    val loginRequired: StateFlow<Boolean> = loginRequiredState.asStateFlow()

    /**
     * Remote preferences from the last PreferenceAvailable status; UPDATE_REMOTE_TO_LOCAL pushes
     * them and does nothing while this is still null.
     */
    private var syncModel: SyncModel? = null
    private var pendingToken: String? = null
    /**
     * Counts failed migrateAndDownloadPreference calls; when it reaches 3, migrate switches to the
     * fallback path.
     */
    private var migrationAttempts = 0

    /**
     * loading is cleared once handleLoginResult returns, but on success the migration check runs
     * in its own coroutine and may still be working.
     */
    fun loginWithFacebook(token: String) {
        loading.value = true
        viewModelScope.launch {
            handleLoginResult(loginRepository.signUpWithEmail(token), "facebook")
            loading.value = false
        }
    }

    fun loginWithGoogle(idToken: String) {
        loading.value = true
        viewModelScope.launch {
            handleLoginResult(loginRepository.signInWithToken(idToken), "google")
            loading.value = false
        }
    }

    /**
     * Repeats the preference fetch after fetchError fires; the coroutine stays active for as long
     * as the flow keeps emitting.
     */
    fun retryAndFetchData() {
        viewModelScope.launch {
            collectConsentOverData(preferenceRepository.fetchPreference())
        }
    }

    fun migrate() {
        // With no stored user token, nothing happens and loading is left untouched.
        val userId = preferenceRepository.getUserToken() ?: return
        loading.value = true
        viewModelScope.launch {
            // Fallback after three failures: set the worker params, then fetch preferences instead
            // of migrating again.
            if (migrationAttempts == 3) {
                migrationRepository.setWorkerParams(
                    WorkerParams(userId, true)
                )
                // mapNotNull drops statuses without data, and singleOrNull is used only to drive
                // collection, so pushSync and routing run for each PreferenceAvailable emitted
                // before collection stops.
                GlobalContext.get().get<PreferenceRepository>().fetchPreference().mapNotNull {
                    (it as? UserPreferenceStatus.PreferenceAvailable)?.data
                }.onEach { data ->
                    preferenceRepository.pushSync(data)
                    routeToStartScreen()
                }.singleOrNull()
                loading.value = false
                return@launch
            }
            val migrationResult = migrationRepository.migrateAndDownloadPreference(userId)

            // A failed attempt posts Error, which also sets fetchError; a successful attempt posts
            // no event here.
            if (!migrationResult) {
                migrationAttempts++
                postEvent(AuthEvent.Error.INSTANCE)
            }
            loading.value = false
        }

    }

    /**
     * Onboarded users get NavigateHome, everyone else gets Initial.
     */
    private fun routeToStartScreen() {
        postEvent(
            if (preferenceRepository.isOnboarded()) {
                AuthEvent.NavigateHome.INSTANCE
            } else {
                AuthEvent.Initial.INSTANCE
            }
        )
    }

    /**
     * Every branch ends in routeToStartScreen, including when UPDATE_REMOTE_TO_LOCAL has no
     * syncModel or no user token is stored.
     */
    fun updatePreferences(preferenceOption: PreferenceOption) {
        loading.value = true
        viewModelScope.launch {
            when (preferenceOption) {
                PreferenceOption.UPDATE_REMOTE_TO_LOCAL -> {
                    syncModel?.let {
                        preferenceRepository.pushSync(it)
                    }
                }

                PreferenceOption.UPDATE_LOCAL_TO_REMOTE -> preferenceRepository.updatePreferencesFromLocalToRemote()
                PreferenceOption.UPDATE_LOCAL_TO_REMOTE_WITH_MIGRATION -> {
                    preferenceRepository.getUserToken()?.let {
                        migrationRepository.uploadPreference(it)
                    }
                }
            }
            routeToStartScreen()
            loading.value = false
        }
    }

    fun postEvent(event: AuthEvent) {
        events.value = Event(event)
        // Compares by equality with the shared Error.INSTANCE, so only that event also sets
        // fetchError.
        if (event == AuthEvent.Error.INSTANCE) fetchError.value = Unit
    }

    private fun handleLoginResult(result: ApiResult<*>, authMethod: String) {
        // A Loading result produces no event, message or analytics.
        if (result == ApiResult.Loading.LOADING) return
        when (result) {
            is ApiResult.Error -> {
                // The message falls back to an empty string when the exception has none; for
                // example, a message of "Network down" becomes the snackbar text and the analytics
                // status "fail reason : Network down".
                errorMessage.value = Event(result.exception.localizedMessage ?: "")
                events.value = Event(AuthEvent.Success.INSTANCE)
                analytics.handleEvent(
                    AnalyticsEvent(
                        "login_attempt", mapOf(
                            "authentication_method" to authMethod,
                            "status" to "fail reason : ${result.exception.localizedMessage}"
                        )
                    )
                )
            }

            is ApiResult.Success<*> -> {
                // The migration check runs in its own coroutine, so the success analytics event
                // below is sent without waiting for it.
                viewModelScope.launch {
                    val status = migrationRepository.startMigration("login")
                    if (status is ReadyForMigration) {
                        // SHIFT and UPLOAD route straight on, ASK_TO_KEEP_DATA asks with false,
                        // and any other action posts nothing.
                        when (status.action) {
                            Action.SHIFT, Action.UPLOAD -> routeToStartScreen()
                            Action.ASK_TO_KEEP_DATA -> {
                                postEvent(AuthEvent.AskToUpdatePreference(false))
                            }

                            else -> {}
                        }
                    } else if (status == Migrated) {
                        // Already migrated: fetch the remote preferences, which leads to asking
                        // with true when data exists.
                        collectConsentOverData(preferenceRepository.fetchPreference())
                    } else if (status == ErrorInMigration || status == MigrationSchedule) {
                        routeToStartScreen()
                    }
                }
                analytics.handleEvent(
                    AnalyticsEvent(
                        "login_attempt", mapOf(
                            "authentication_method" to authMethod,
                            "status" to "success"
                        )
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Suspends until the flow completes; each status leads to one event: available data is stored
     * and the user is asked which copy to keep, no data routes on, and a failed fetch posts Error.
     */
    private suspend fun collectConsentOverData(flow: Flow<UserPreferenceStatus>) {
        flow.collect {
            when (it) {
                is UserPreferenceStatus.PreferenceAvailable -> {
                    syncModel = it.data
                    postEvent(AuthEvent.AskToUpdatePreference(true))
                }

                UserPreferenceStatus.PreferenceNotAvailable -> {
                    routeToStartScreen()
                }

                UserPreferenceStatus.UnableToFetchPreference -> {
                    postEvent(AuthEvent.Error.INSTANCE)
                }

                else -> {}
            }
        }
    }
}
