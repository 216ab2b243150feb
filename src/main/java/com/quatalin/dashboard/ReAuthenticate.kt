/*
 * Signs in again with the given email on the Default dispatcher and suspends until the call
 * returns.
 */
package com.quatalin.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DashboardViewModel.reAuthenticate(email:String){
    withContext(Dispatchers.Default) {
        authRepository.signInWithEmail(email)
    }
}
