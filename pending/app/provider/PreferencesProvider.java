/*
 * Supplies the preferences object from the shared ComponentHolder. It passes the object through
 * Dagger's not-null check, so a missing value fails at lookup.
 */
package app.provider;

import app.prefs.Preferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesProvider implements Provider {
    public final ComponentHolder holder;

    public PreferencesProvider(ComponentHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Preferences get() {
        Preferences preferences = this.holder.preferences;
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }
}
