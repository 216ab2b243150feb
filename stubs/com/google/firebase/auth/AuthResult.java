// Stand-in for com.google.firebase:firebase-auth (AuthResult), which no registry serves.
package com.google.firebase.auth;

public interface AuthResult {

    FirebaseUser getUser();
}
