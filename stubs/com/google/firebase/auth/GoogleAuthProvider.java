// Stand-in for com.google.firebase:firebase-auth (GoogleAuthProvider), which no registry serves.
package com.google.firebase.auth;

public class GoogleAuthProvider {

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com", idToken != null ? idToken : accessToken);
    }
}
