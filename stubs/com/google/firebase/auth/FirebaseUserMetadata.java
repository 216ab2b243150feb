// Stand-in for com.google.firebase:firebase-auth (FirebaseUserMetadata), which no registry serves.
package com.google.firebase.auth;

public interface FirebaseUserMetadata {

    long getCreationTimestamp();

    long getLastSignInTimestamp();
}
