// Stand-in for com.google.firebase:firebase-firestore (SetOptions), which no registry serves.
// merge() is the only option the app uses: DocumentReference.set merges the given fields.
package com.google.firebase.firestore;

public final class SetOptions {

    private static final SetOptions MERGE = new SetOptions();

    private SetOptions() {
    }

    public static SetOptions merge() {
        return MERGE;
    }
}
