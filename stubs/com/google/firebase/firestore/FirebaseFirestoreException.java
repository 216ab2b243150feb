// Stand-in for com.google.firebase:firebase-firestore (FirebaseFirestoreException), which no
// registry serves.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

/**
 * Code holds only three values; Firestore's own enum has many more.
 */
public class FirebaseFirestoreException extends FirebaseException {

    public enum Code {
        NOT_FOUND,
        PERMISSION_DENIED,
        UNAVAILABLE
    }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
