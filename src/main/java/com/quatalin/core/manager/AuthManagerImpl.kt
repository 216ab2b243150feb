/*
 * Signs users in and out through Firebase Authentication. A provider token is first turned into a
 * credential by getAuthCredential and then passed to firebaseLogin, which suspends until Firebase
 * finishes the sign-in.
 */
package com.quatalin.core.manager

import app.analytics2.AuthRepository
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.quatalin.core.common.enums.AuthProvider
import kotlinx.coroutines.tasks.await

class AuthManagerImpl : AuthRepository {
    override fun getAuthCredential(
        token: String,
        provider: AuthProvider,
    ): AuthCredential =
        when (provider) {
            // The token is passed as the ID token, and null is passed for the access token.
            AuthProvider.GOOGLE -> GoogleAuthProvider.getCredential(token, null)
            AuthProvider.FACEBOOK -> FacebookAuthProvider.getCredential(token)
        }

    override suspend fun firebaseLogin(credential: AuthCredential): AuthResult {
        // await suspends until the task completes. If sign-in fails, it rethrows the task's
        // exception to the caller.
        return firebaseAuth().signInWithCredential(credential).await()
    }

    /**
     * Looked up on every call instead of being stored; getInstance returns the default app's
     * shared instance.
     */
    private fun firebaseAuth() = FirebaseAuth.getInstance()

    override fun signOut() {
        firebaseAuth().signOut()
    }
}
