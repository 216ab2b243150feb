/*
 * Returns the Firebase Performance SessionManager singleton from getInstance, checked for null
 * before the injector receives it. The class holds no state.
 */
package app.provider;

import com.google.firebase.perf.session.SessionManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionManagerProvider implements Provider {
    @Override
    public final SessionManager get() {
        SessionManager sessionManager = SessionManager.getInstance();
        Preconditions.checkNotNullFromProvides(sessionManager);
        return sessionManager;
    }
}
