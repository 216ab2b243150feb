package app.repository

import com.quatalin.core.common.Result2

interface CredentialsRepository {


    /**
     * Claims the free trial for the user; the backend's answer comes back as a Result2.
     */
    suspend fun claimFreeTrial(phoneNumber: String, code: String): Result2<Any>

}
