package com.quatalin.quran

import com.quatalin.core.models.LastSeenNotificationModel
import com.quatalin.localNotification.JobExecutor

/**
 * Follow-up of the reader's LAST_SEEN event (ReadingQuranEventObserver): once a last-seen ayat is
 * marked, it is kept for the last-seen reminder (LastSeenTrackerWorker reads it, its Read button
 * marks it again) and the reminder is (re)scheduled, as SCHEDULE_LAST_SEEN_NOTIFICATION does. The
 * application context is used and a scheduling failure is printed, not thrown.
 */
suspend fun observerEvents(fragment: ReadingQuranFragment) {
    val context = fragment.context?.applicationContext ?: return
    val viewModel = fragment.viewModel
    viewModel.selectedQuranModel.get()?.let {
        viewModel.lastSeenRepository.saveLastSeenNotification(LastSeenNotificationModel(it.ayatNumber, it.suratId, it.paraId,
            viewModel.selectedAyatIndex.get(), it.surahNameEnglish, it.suratNameUrdu, viewModel.quranParams?.source))
    }
    try {
        JobExecutor.scheduleLastSeenWork(context)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
