package app.analytics2

import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.quatalin.core.common.enums.AuthProvider

interface AuthRepository {
    suspend fun firebaseLogin(credential: AuthCredential): AuthResult
    fun signOut()
    /**
     * The provider picks Google or Facebook; a credential is always returned.
     */
    fun getAuthCredential(token: String, authProvider: AuthProvider): AuthCredential
}
