package com.quatalin.quran

import com.quatalin.localNotification.JobExecutor

/**
 * Follow-up of the reader's LAST_SEEN event (ReadingQuranEventObserver): once a last-seen ayat is
 * marked, the last-seen reminder is (re)scheduled, as SCHEDULE_LAST_SEEN_NOTIFICATION does. The
 * application context is used and a scheduling failure is printed, not thrown.
 */
suspend fun observerEvents(fragment: ReadingQuranFragment) {
    val context = fragment.context?.applicationContext ?: return
    try {
        JobExecutor.scheduleLastSeenWork(context)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
