// Stand-in for Fabric's Crashlytics (com.crashlytics.sdk.android:crashlytics), which no registry
// serves. With no crash server, a logged exception goes to the log.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "Logged", throwable);
    }
}
