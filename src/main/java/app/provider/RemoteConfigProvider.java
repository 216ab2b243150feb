/*
 * Supplies the Firebase Performance RemoteConfigManager singleton on each get. It applies Dagger's
 * not-null check first, so injection fails fast on null.
 */
package app.provider;

import com.google.firebase.perf.config.RemoteConfigManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigProvider implements Provider {
    @Override
    public final RemoteConfigManager get() {
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
        Preconditions.checkNotNullFromProvides(remoteConfigManager);
        return remoteConfigManager;
    }
}
