package app.repository

interface CredentialsRepository {


    /**
     * Returns only a Boolean, so no error detail reaches the caller.
     */
    suspend fun loginWithCredentials(email: String, password: String): Boolean

}
