/*
 * Persists a playback speed float under the playbackSpeed preference key through methods named for
 * font size. Reads return 1.0 when no SharedPreferences is available or the key is unset.
 */
package app.data4;

import android.content.SharedPreferences;

import app.data.PreferencesManager;
import app.repository.FontSizeStore;

public final class PlaybackSpeedPreferences implements FontSizeStore {
    public final PreferencesManager preferences;

    public PlaybackSpeedPreferences(PreferencesManager preferences) {
        this.preferences = preferences;
    }

    @Override
    public final float getFontSize() {
        SharedPreferences prefs = this.preferences.getPreferences();
        return prefs != null ? prefs.getFloat("playbackSpeed", 1.0f) : 1.0f;
    }

    @Override
    public final void setFontSize(float speed) {
        this.preferences.putFloat("playbackSpeed", speed);
    }
}
