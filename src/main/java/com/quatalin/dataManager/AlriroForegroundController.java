/*
 * Keeps the audio service in the foreground while its playback notification is ongoing, and stops
 * the service when that notification is cancelled.
 */
package com.quatalin.dataManager;

import android.app.Notification;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

/** Controls the Foreground state of the {@link AlriroAudioService} */
public final class AlriroForegroundController implements PlayerNotificationManager.NotificationListener {

    public final AlriroAudioService service;

    public AlriroForegroundController(AlriroAudioService service) {
        this.service = service;
    }

    @Override
    public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        service.stopSelf();
    }

    @Override
    public void onNotificationPosted(int i, Notification notification, boolean ongoing) {
        AlriroAudioService service = this.service;
        // startForeground with the posted notification's id keeps the service alive.
        // stopForeground(false) leaves the notification shown but lets the system stop the
        // service.
        if (ongoing) {
            service.startForeground(i, notification);
        } else {
            service.stopForeground(false);
        }
    }
}
