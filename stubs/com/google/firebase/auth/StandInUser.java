// Part of the firebase-auth stand-in (see FirebaseAuth): an account kept in memory, made from the
// credential it first signed in with; its uid follows from that credential's provider and subject.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Firebase assigns each user's uid on its server. Here the uid is a name-based UUID of the
 * credential's provider and subject with its hyphens dropped, so the same account gets the same
 * uid in every process, and isAnonymous is always false.
 */
final class StandInUser extends FirebaseUser implements FirebaseUserMetadata {

    private final FirebaseAuth auth;
    private final String uid;
    private final String name;
    private final String email;
    private final long created = System.currentTimeMillis();
    long lastSignIn = created;
    private final List<UserInfo> providers = new CopyOnWriteArrayList<>();

    StandInUser(FirebaseAuth auth, AuthCredential credential) {
        this.auth = auth;
        this.uid = UUID.nameUUIDFromBytes(credential.key().getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        this.name = credential.name;
        this.email = credential.email;
        providers.add(info(credential));
    }

    private static UserInfo info(AuthCredential credential) {
        return new UserInfo() {
            public String getDisplayName() { return credential.name; }
            public String getProviderId() { return credential.provider; }
        };
    }

    @Override public String getUid() { return uid; }
    @Override public String getDisplayName() { return name; }
    @Override public String getEmail() { return email; }
    @Override public boolean isAnonymous() { return false; }
    @Override public FirebaseUserMetadata getMetadata() { return this; }
    @Override public List<? extends UserInfo> getProviderData() { return providers; }
    @Override public long getCreationTimestamp() { return created; }
    @Override public long getLastSignInTimestamp() { return lastSignIn; }

    /** Adds the credential to this account, unless it already names another one. */
    @Override
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        StandInUser owner = auth.accounts.get(credential.key());
        if (owner != null && owner != this) {
            return Tasks.forException(new FirebaseAuthUserCollisionException("This credential is already associated with a different user account."));
        }
        if (owner == null) {
            auth.accounts.put(credential.key(), this);
            providers.add(info(credential));
        }
        return Tasks.forResult(() -> this);
    }

    @Override
    public Task<Void> delete() {
        auth.remove(this);
        return Tasks.forResult(null);
    }
}
