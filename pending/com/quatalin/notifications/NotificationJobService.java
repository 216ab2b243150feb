/*
 * Broadcasts an ACTION_UPDATE_QUERY intent in-process through LocalBroadcastManager's c whenever
 * a() runs, unless Utilities.shouldSkipBroadcast returns true. If anything throws, including the
 * skip check itself, it sends the intent once more, then prints the first exception and reports it
 * to Crashlytics; a second failure is only printed.
 */
package com.quatalin.notifications;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.firebase.jobdispatcher.JobService;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quatalin.common.Utilities;

public class NotificationJobService extends JobService {
    @Override
    public final void a() {
        Intent intent = new Intent("ACTION_UPDATE_QUERY");
        try {
            if (Utilities.shouldSkipBroadcast(this)) {
                return;
            }
            LocalBroadcastManager.getInstance(this).c(intent);
        } catch (Exception e) {
            try {
                LocalBroadcastManager.getInstance(this).c(intent);
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception retryError) {
                retryError.printStackTrace();
            }
        }
    }
}
