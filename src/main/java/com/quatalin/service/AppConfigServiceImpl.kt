/*
 * Fetches the app JSON from the remote source on the first call and keeps it in memory; a null
 * result is not cached, so later calls fetch again.
 */
package com.quatalin.service

import com.quatalin.core.models.AppJson
import sources.AppConfigRemoteSource
import app.repository.DeviceRepository

class AppConfigServiceImpl(val remote: AppConfigRemoteSource) : DeviceRepository {
    private var cachedAppJson: AppJson? = null

    override suspend fun getAppJson(): AppJson? {
        if (cachedAppJson == null) {
            cachedAppJson = remote.fetchAppJson()
        }
        return cachedAppJson
    }
}
