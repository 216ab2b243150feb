package app.ui.callbacks;

import androidx.preference.PreferenceManager;
import android.content.Context;

import com.quatalin.settings.SettingsFragment;
import kotlin.jvm.functions.Function0;

public final class SharedPreferencesProvider implements Function0 {
    public final SettingsFragment fragment;

    public SharedPreferencesProvider(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is detached, so call this only while it is
        // attached.
        Context requireActivity = this.fragment.requireActivity();
        // Mode 0 is MODE_PRIVATE.
        return PreferenceManager.getDefaultSharedPreferences(requireActivity);
    }
}
