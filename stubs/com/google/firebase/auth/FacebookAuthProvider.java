// Stand-in for com.google.firebase:firebase-auth (FacebookAuthProvider), which no registry serves.
package com.google.firebase.auth;

public class FacebookAuthProvider {

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook.com", accessToken);
    }
}
