/*
 * Implements Firebase sign-in and sign-out. Google and Facebook tokens are first linked to the
 * current Firebase user; if linking fails, the code falls back to a plain sign-in. Either way,
 * `saveUser` builds a `User` profile and sends it to analytics and the user repository. Sign-out
 * either clears local state directly or first passes the messaging token to
 * `requestPasswordReset`. All work runs on the IO dispatcher, and caught failures become
 * `Result2.Error` with code -1000.
 */
package com.quatalin.service

import android.content.Context
import app.data.AnalyticsModel
import app.data.AppHelpersKt.isDarkMode
import timber.log.Timber
import app.repository.AudioSettingsRepository
import app.repository.AuthRepository
import app.repository.SyncWorkerController
import app.repository.UserRepository
import com.google.firebase.Firebase
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.auth
import com.google.firebase.messaging.FirebaseMessaging
import com.quatalin.core.common.Result2
import com.quatalin.core.common.enums.AuthProvider
import com.quatalin.core.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class AuthenticationServiceImpl(
    private val authRepository: UserRepository,
    private val appSettings: AudioSettingsRepository,
    private val credentialProvider: app.analytics2.AuthRepository,
    private val analytics: app.analytics2.ContentRouter,
    private val session: SyncWorkerController,
    private val context: Context,
) : AuthRepository {
    private val firebaseMessaging = FirebaseMessaging.getInstance()
    private val ioDispatcher = Dispatchers.IO

    private suspend fun clearData(): Result2<Boolean> {
        // The result is false only when all three hold: not downloading, the shuffle flag differs
        // from dark mode, and the selected qari equals "en-rPK". For example, not downloading,
        // shuffle true, dark mode false and qari "en-rPK" gives false. It is computed before any
        // clearing runs.
        val response = !(!appSettings.isDownloading()
                && appSettings.isShuffleEnabled() != isDarkMode(context)
                && appSettings.getSelectedQari() == "en-rPK")

        // These steps run in order with no result checks, so the method always returns `Success`
        // unless a call throws.
        authRepository.clearSession()
        credentialProvider.signOut()
        authRepository.refreshPurchase()
        authRepository.logout()
        authRepository.clearPurchaseCache()
        session.setSyncEnabled(false)
        session.startWork()
        analytics.showDialog("logged_in" to "false")
        analytics.clear()
        authRepository.clearUser()
        return Result2.Success(response)
    }

    override suspend fun getFirebaseUser(): Result2<Boolean> {
        return withContext(ioDispatcher) {

            // When this check passes, the token step is skipped and state is cleared immediately.
            if (authRepository.hasLocationPermission()) {
                clearData()
            } else {
                // No try block surrounds this await, so a token failure propagates out of
                // `withContext` to the caller.
                val match = firebaseMessaging.token.await()
                val result = authRepository.requestPasswordReset(match)
                // Only `Success` clears local state. `Error` is logged and returned with the
                // session left intact.
                when (result) {
                    is Result2.Loading -> Result2.Loading.LOADING
                    is Result2.Success -> {
                        clearData()
                    }

                    is Result2.Error -> {
                        Timber.e(result.exception)
                        Result2.Error(exception = result.exception)
                    }
                }
            }
        }
    }

    override fun isFirebaseUserValid(user: FirebaseUser?): Boolean {
        // Returns true only when there is no Firebase user but a stored token still exists.
        if (user == null && authRepository.getUserToken() != null) {
            return true
        }
        return false
    }

    override suspend fun signInWithToken(idToken: String): Result2<Unit> =
        withContext(ioDispatcher) {
            try {
                // Builds the credential from the ID token alone, with a null access token.
                val googleCredential = GoogleAuthProvider.getCredential(idToken, null)
                // When linking succeeds, `saveUser` has already run inside
                // `linkAccountWithAnonymous`. Otherwise the code does a fresh sign-in.
                val linked = linkAccountWithAnonymous(googleCredential)
                if (linked)
                    Result2.Success(Unit)
                else {
                    val result = Firebase.auth.signInWithCredential(googleCredential).await()
                    val firebaseUser = result.user
                    saveUser(firebaseUser)
                    Result2.Success(Unit)
                }
            } catch (e: Exception) {
                // Any exception, including one thrown by `saveUser`, maps to error code -1000.
                Result2.Error(exception = e, errorCode = -1000)
            }
        }

    override suspend fun signInWithEmail(idToken: String): Result2<Unit> =
        withContext(ioDispatcher) {
            try {
                // Unlike the other sign-in paths, this one skips linking, goes through
                // `credentialProvider`, and logs a re-authentication event.
                val googleCredential =
                    credentialProvider.getAuthCredential(idToken, AuthProvider.GOOGLE)
                val result = credentialProvider.firebaseLogin(googleCredential)
                val firebaseUser = result.user
                saveUser(firebaseUser)
                analytics.handleEvent(AnalyticsModel("Re_Authenticated"))
                Result2.Success(Unit)
            } catch (e: Exception) {
                Timber.e(e)
                Result2.Error(exception = e, errorCode = -1000)
            }
        }

    override suspend fun signUpWithEmail(idToken: String): Result2<Unit> =
        withContext(ioDispatcher) {
            try {
                // Follows the same link-then-sign-in flow as `signInWithToken`, but with a
                // Facebook access token.
                val authCredential = FacebookAuthProvider.getCredential(idToken)
                val linked = linkAccountWithAnonymous(authCredential)
                if (linked)
                    Result2.Success(Unit)
                else {
                    val result = Firebase.auth.signInWithCredential(authCredential).await()
                    val firebaseUser = result.user
                    saveUser(firebaseUser)
                    Result2.Success(Unit)
                }
            } catch (e: Exception) {
                Result2.Error(exception = e, errorCode = -1000)
            }
        }

    private suspend fun linkAccountWithAnonymous(credential: AuthCredential): Boolean =
        withContext(ioDispatcher) {
            // With no current user there is nothing to link to, so returning false makes the
            // caller sign in instead.
            val user = Firebase.auth.currentUser ?: return@withContext false
            try {
                val authResult = user.linkWithCredential(credential).await()
                // A null result user makes `saveUser` return early, yet this still reports
                // success.
                saveUser(authResult?.user)
                true
            } catch (e: FirebaseAuthUserCollisionException) {
                // The credential already belongs to another account: drop the anonymous user
                if (user.isAnonymous) {
                    user.delete().await()
                }
                // Returning false lets the caller sign in to the account that already owns the
                // credential.
                false
            } catch (e: Exception) {
                // Other failures are logged and also treated as not linked, so the caller still
                // attempts a sign-in.
                Timber.tag("linkAccountWithAnonymous: ")
                Timber.e(e)
                false
            }
        }

    suspend fun saveUser(firebaseUser: FirebaseUser?) {
        if (firebaseUser == null) return

        val purchase = authRepository.getPurchase()

        // For the name, if `displayName` is null and the provider names are [null, "X"], the name
        // becomes "X". With no provider name it becomes "".
        val user = User(
            id = firebaseUser.uid,
            name = firebaseUser.displayName
                ?: firebaseUser.providerData.firstOrNull { it.displayName != null }
                    ?.displayName ?: "",
            email = firebaseUser.email ?: "",
            pushToken = firebaseMessaging.token.await() ?: "",
            purchase = purchase
        )
        // Analytics is marked logged-in and given the user before the profile update runs.
        analytics.showDialog("logged_in" to "true")
        analytics.setUser(user)
        authRepository.updateProfile(user)
    }
}
