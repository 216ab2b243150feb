// Stand-in for com.google.firebase:firebase-auth (AuthCredential), which no registry serves.
// It names the provider that GoogleAuthProvider or FacebookAuthProvider made it for, and the token
// it was made from; a Google ID token (a JWT) also names the account's subject, e-mail and name.
package com.google.firebase.auth;

import android.util.Base64;

import org.json.JSONObject;

public class AuthCredential {

    final String provider;
    final String subject;
    final String email;
    final String name;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        JSONObject claims = claims(token);
        this.subject = claims != null ? claims.optString("sub", token) : token;
        this.email = claims != null ? claims.optString("email", null) : null;
        this.name = claims != null ? claims.optString("name", null) : null;
    }

    /** The provider and subject: the same account signs in again under the same key. */
    String key() {
        return provider + ":" + subject;
    }

    /** The payload of a JWT (header.payload.signature, base64url JSON), or null for any other token. */
    private static JSONObject claims(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.", -1);
        if (parts.length != 3) return null;
        try {
            return new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8"));
        } catch (Exception e) {
            return null;
        }
    }
}
