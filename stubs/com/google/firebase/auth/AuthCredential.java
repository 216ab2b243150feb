// Stand-in for com.google.firebase:firebase-auth (AuthCredential), which no registry serves.
// It names the provider that GoogleAuthProvider or FacebookAuthProvider made it for.
package com.google.firebase.auth;

public class AuthCredential {

    final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }
}
