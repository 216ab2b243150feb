package com.quatalin.dataManager;

import android.app.Notification;

/** Controls the Foreground state of the {@link AlriroAudioService} */
public final class AlriroForegroundController implements p7.h_2.d_2 {

    public final AlriroAudioService service;

    public AlriroForegroundController(AlriroAudioService service) {
        this.service = service;
    }

    /**
     * Stops the whole service, not only its foreground state.
     */
    @Override
    public void a() {
        service.stopSelf();
    }

    /**
     * stopForeground(false) leaves foreground but keeps the notification shown. The id i is only
     * used when entering foreground.
     */
    @Override
    public void b(int i, Notification notification, boolean ongoing) {
        AlriroAudioService service = this.service;
        if (ongoing) {
            service.startForeground(i, notification);
        } else {
            service.stopForeground(false);
        }
    }
}
