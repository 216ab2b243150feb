// Stand-in for JobService of Firebase JobDispatcher (com.firebase:firebase-jobdispatcher), which no
// registry serves. A small working replacement on the platform's Service: each start runs the job
// once, on the main thread, and then stops the service.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {

    /** The job's work. */
    public abstract void a();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            a();
        } finally {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
