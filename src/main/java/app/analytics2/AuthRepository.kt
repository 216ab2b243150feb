package app.analytics2

import com.google.firebase.auth.AuthCredential
import com.quatalin.core.common.enums.AuthProvider

interface AuthRepository {
    suspend fun signInWithCredential2(credential: AuthCredential)
    fun signOut()
    /**
     * Both arguments may be null, yet a non-null credential is always returned.
     */
    fun getAuthCredential(token: String?, authProvider: AuthProvider?): AuthCredential
}
