package app.prayer.ui

import android.content.Context
import androidx.preference.Preference
import com.quatalin.prayer.PrayerSettingsFragment
import java.util.concurrent.Executor

/**
 * Shared by two callers: as a preference change listener [owner] is the settings fragment,
 * as a component factory [owner] is the qualifier of the executor to use.
 */
class PreferenceListener(@JvmField val owner: Any) : Preference.b_2, C9.e_2 {

    override fun b(container: C9.w_2): Any {
        // Fails with ClassCastException unless this instance was built with a C9.v_2 qualifier.
        val executorQualifier = owner as C9.v_2<*>
        return com.google.firebase.heartbeatinfo.a_2(
            container.a(Context::class.java),
            container.a(l9.e_2::class.java).g(),
            container.b(C9.v_2.a(za.e_2::class.java)),
            container.f(mb.f_2::class.java),
            container.g(executorQualifier) as Executor
        )
    }

    override fun s0(preference: Preference, newValue: Any?) {
        val fragment = owner as PrayerSettingsFragment
        val enabled = newValue as Boolean
        // Disabling runs onSettingDisabled before applySettingEnabled; enabling only applies the
        // new value.
        if (!enabled) {
            fragment.onSettingDisabled()
        }
        fragment.applySettingEnabled(enabled)
    }
}
