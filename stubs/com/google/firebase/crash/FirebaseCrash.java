// Stand-in for com.google.firebase:firebase-crash (FirebaseCrash), which no registry serves.
// With no crash server, a report goes to the log.
package com.google.firebase.crash;

import android.util.Log;

public class FirebaseCrash {

    private FirebaseCrash() {
    }

    public static void report(Throwable throwable) {
        Log.e("FirebaseCrash", "Reported", throwable);
    }
}
