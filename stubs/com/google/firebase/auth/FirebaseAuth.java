// Stand-in for com.google.firebase:firebase-auth (FirebaseAuth), which no registry serves.
// Sign-in service stand-in, in memory for the life of the process: signInWithCredential signs in
// the account the credential names (a Google ID token's subject, e-mail and name; any other token
// stands for its own account), creating it on its first sign-in; signOut and FirebaseUser.delete
// end the session. No auth server is reached and no token is verified.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;

    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();

    /** Accounts by the provider and subject of the credentials linked to them. */
    final Map<String, StandInUser> accounts = new ConcurrentHashMap<>();

    private volatile FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        StandInUser user = accounts.get(credential.key());
        if (user == null) {
            user = new StandInUser(this, credential);
            accounts.put(credential.key(), user);
        }
        user.lastSignIn = System.currentTimeMillis();
        currentUser = user;
        notifyListeners();
        StandInUser signedIn = user;
        return Tasks.forResult(() -> signedIn);
    }

    public void signOut() {
        currentUser = null;
        notifyListeners();
    }

    /** The account is gone: its credentials no longer name it, and it is signed out if it was current. */
    void remove(StandInUser user) {
        accounts.values().removeIf(account -> account == user);
        if (currentUser == user) {
            signOut();
        }
    }

    /** Like the real one, a new listener hears the current state once, on the main thread. */
    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        Handler main = new Handler(Looper.getMainLooper());
        for (AuthStateListener listener : listeners) {
            main.post(() -> listener.onAuthStateChanged(this));
        }
    }
}
