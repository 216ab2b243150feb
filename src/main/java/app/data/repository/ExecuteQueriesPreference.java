/*
 * Stores a boolean flag under the key "executeQueries" through the preferences manager: start()
 * writes false to it, and isRunning() reads it back, defaulting to false when the key is unset.
 */
package app.data.repository;

import app.data.PreferencesManager;

import app.data2.PlaybackController;

public final class ExecuteQueriesPreference implements PlaybackController {
    public final PreferencesManager preferences;

    public ExecuteQueriesPreference(PreferencesManager preferencesManager) {
        this.preferences = preferencesManager;
    }

    @Override
    public void start() {
        preferences.putBoolean("executeQueries", false);
    }

    @Override
    public boolean isRunning() {
        return preferences.getBooleanOrDefault("executeQueries", false);
    }
}
