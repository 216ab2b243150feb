/*
 * Invoking this String-to-Unit function with a masjid id starts a background coroutine on the IO
 * dispatcher. That coroutine passes the id and the three injected collaborators to
 * downloadMasjidTimingsFile.
 */
package com.quatalin.service.prayer

import app.actions.MultiActionFunction
import app.actions.PrayerScheduleAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MasjidTimingsDownloadAction (
    private val prayerService: PrayerServiceImpl,
    private val prayerScheduleAction: PrayerScheduleAction,
    private val multiActionFunction: MultiActionFunction,
) : (String) -> Unit {
    override fun invoke(masjidId: String) {
        // A new scope is created on each call and is not tied to any lifecycle, so invoke returns
        // before the download finishes.
        CoroutineScope(Dispatchers.IO).launch {
            downloadMasjidTimingsFile(masjidId, prayerService, prayerScheduleAction,multiActionFunction)
        }
    }
}
