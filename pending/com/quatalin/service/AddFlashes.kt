/*
 * Inserts the given flashes through the dao on the IO dispatcher, spreading the list as varargs.
 */
package com.quatalin.service

import com.quatalin.core.models.InspirationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InspirationRepositoryImpl.addFlashes(models: List<InspirationModel>){
    withContext(Dispatchers.IO) {
        dao.insertFlashes(*models.toTypedArray())
    }
}
