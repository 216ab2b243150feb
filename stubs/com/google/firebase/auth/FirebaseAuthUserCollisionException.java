// Stand-in for com.google.firebase:firebase-auth (FirebaseAuthUserCollisionException), which no
// registry serves. The stand-in user throws it when a credential to link already names another account.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthUserCollisionException extends FirebaseException {

    FirebaseAuthUserCollisionException(String message) {
        super(message);
    }
}
