// Stand-in for com.google.firebase:firebase-auth (FirebaseUser), which no registry serves.
// The stand-in FirebaseAuth signs in StandInUser accounts.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.util.List;

public abstract class FirebaseUser {

    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract boolean isAnonymous();

    public abstract FirebaseUserMetadata getMetadata();

    public abstract List<? extends UserInfo> getProviderData();

    public abstract Task<AuthResult> linkWithCredential(AuthCredential credential);

    public abstract Task<Void> delete();
}
