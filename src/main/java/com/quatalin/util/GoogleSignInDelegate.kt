/*
 * Wraps Google Sign-In. configureClient builds a client that requests an ID token, the email and,
 * when asked, the Drive file scope, and stores it in client. silentSignIn rebuilds that client and
 * then awaits a silent sign-in on the IO dispatcher. Failures are logged and returned as
 * Result2.Error instead of being thrown.
 */
package com.quatalin.util

import android.app.Activity
import app.analytics2.ContentRouter
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope
import com.quatalin.R
import com.quatalin.core.common.Result2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber
class GoogleSignInDelegate(val dependencies: ContentRouter) {
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Null until the first configureClient call and replaced on each call after that; JvmField
     * exposes it to Java as a plain field.
     */
    @JvmField var client: GoogleSignInClient? = null
    fun configureClient(isNeededGoogleDriveScope: Boolean, activity: Activity) {
        val builder = GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN
        ).requestIdToken(activity.getString(R.string.default_web_client_id)).requestEmail()

        // Without this flag the resulting account does not carry the Drive file scope.
        if (isNeededGoogleDriveScope) {
            builder.requestScopes(Scope(Scopes.DRIVE_FILE))
        }

        val googleSignInOptions = builder.build()

        // Builds a GoogleSignInClient with the options specified by the builder.
        client = GoogleSignIn.getClient(activity, googleSignInOptions)
    }

    suspend fun silentSignIn(
        activity: Activity,
        isNeededGoogleDriveScope: Boolean,
    ): Result2<GoogleSignInAccount?> {
        return withContext(ioDispatcher) {
            try {
                // Reconfiguring first makes the silent attempt use the scope chosen by this call,
                // not one set by an earlier call.
                configureClient(isNeededGoogleDriveScope, activity)
                val response = client?.silentSignIn()
                // await suspends until the sign-in Task finishes and throws if the Task failed,
                // which sends control to the catch below.
                Result2.Success(response?.await())
            } catch (ex: Exception) {
                Timber.d(ex)
                // Every exception maps to the same code, so callers can tell failures apart only
                // through ex.
                Result2.Error(-1000, ex)
            }
        }
    }
}
