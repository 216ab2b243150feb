/*
 * Handles the two actions of the last-seen notification. Marking first records the reading
 * position through the repository, then removes the notification; dismissing only removes it. Both
 * cancel the same id, and any other action is ignored.
 */
package com.quatalin.quran.quranLastSeen

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.repository.QuranReadingRepository as LastSeenRepository

class LastSeenBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    /**
     * The repository is fetched from Koin on the first mark action only, and SYNCHRONIZED keeps
     * concurrent first reads to one lookup.
     */
    private val lastSeenLazy: Lazy<LastSeenRepository> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "ACTION_MARK_LAST_SEEN" -> {
                // The position is recorded before the notification is cancelled, so a failure here
                // leaves the notification visible.
                lastSeenLazy.value.markLastSeen()
                val notificationManager = context.getSystemService(
                    Context.NOTIFICATION_SERVICE) as NotificationManager
                // cancel only removes a notification posted with this same id, 1122.
                notificationManager.cancel(1122)
            }
            "ACTION_DISMISS_LAST_SEEN" ->  {
                val notificationManager = context.getSystemService(
                    Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(1122)
            }
        }
    }

}
