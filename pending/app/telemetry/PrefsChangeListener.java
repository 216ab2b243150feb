/*
 * On any preference change, whatever the key, reloads the target PrefsHelper and clears
 * PrefsHelper's shared dirty flag under its lock, so other code holding that lock sees both steps
 * together.
 */
package app.telemetry;

import android.content.SharedPreferences;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PrefsHelper target;

    public PrefsChangeListener(PrefsHelper target) {
        this.target = target;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        Object lock = PrefsHelper.lock;
        synchronized (lock) {
            this.target.reload();
            PrefsHelper.dirty = false;
        }
    }
}
