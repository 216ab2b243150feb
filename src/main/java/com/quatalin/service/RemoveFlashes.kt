/*
 * Runs dao.deleteFlashes on the IO dispatcher and suspends until it finishes.
 */
package com.quatalin.service

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InspirationRepositoryImpl.removeFlashes(){
    withContext(Dispatchers.IO) {
        dao.deleteFlashes()
    }
}
