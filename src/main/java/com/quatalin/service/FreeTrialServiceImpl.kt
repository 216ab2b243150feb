/*
 * Claims a free trial through the remote repository and marks onboarding done in user preferences
 * only when the result is Result2.Success, then returns the result unchanged.
 */
package com.quatalin.service

import com.quatalin.core.common.Result2
import app.data2.FreeTrialRepository
import app.data2.UserRepository
import app.repository.CredentialsRepository

class FreeTrialServiceImpl(
    val remote: FreeTrialRepository,
    val preferences: UserRepository,
) : CredentialsRepository {

    override suspend fun claimFreeTrial(phoneNumber: String, code: String): Result2<Any> {
        val result = remote.activateFreeTrial(phoneNumber, code)
        if (result is Result2.Success) {
            preferences.setOnboardingDone(true)
        }
        return result
    }
}
