// Stand-in for com.google.firebase:firebase-auth (FirebaseAuthUserCollisionException), which no
// registry serves. The stand-in FirebaseAuth never links accounts, so nothing throws it.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthUserCollisionException extends FirebaseException {
}
