package app.repository

import com.quatalin.core.models.AppJson

interface DeviceRepository {

    /**
     * Suspending; null when the app configuration could not be loaded.
     */
    suspend fun getAppJson(): AppJson?

}
