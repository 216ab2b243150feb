/*
 * Declares authentication: email sign-in and sign-up, sign-in with a token, and a Firebase user
 * check. The network calls suspend and mostly report through Result2, while signInWithEmail
 * returns an untyped Any? and the user-validity check is a plain synchronous call.
 */
package app.repository

import com.google.firebase.auth.FirebaseUser
import com.quatalin.core.common.Result2

interface AuthRepository {

    // -------------------- Sign In --------------------
    suspend fun signInWithEmail(email: String): Any?

    // -------------------- Sign Up --------------------
    suspend fun signUpWithEmail(email: String): Result2<Unit>

    // -------------------- Firebase User --------------------
    suspend fun getFirebaseUser(): Result2<Boolean>

    // -------------------- Token --------------------
    suspend fun signInWithToken(token: String): Result2<Unit>

    // -------------------- Validation --------------------
    fun isFirebaseUserValid(user: FirebaseUser?): Boolean



}
