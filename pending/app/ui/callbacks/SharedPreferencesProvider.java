/*
 * Supplies, on demand, the SharedPreferences file of the fragment's host activity, opened in
 * private mode under a name computed from that activity.
 */
package app.ui.callbacks;

import android.content.Context;

import com.quatalin.settings.SettingsFragment;

public final class SharedPreferencesProvider implements Jf.a_2 {
    public final SettingsFragment fragment;

    public SharedPreferencesProvider(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        Context requireActivity = this.fragment.requireActivity();
        return requireActivity.getSharedPreferences(N2.g_2.a(requireActivity), 0);
    }
}
