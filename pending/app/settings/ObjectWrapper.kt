/*
 * Each interface method casts the same target to the type it needs: a Context for the SQLite
 * factory, a StreamHolder for errors, a PlayerEvent for listener dispatch, a
 * PrayerSettingsFragment for preference changes. An instance must be driven only through the
 * interface matching its target, or the cast throws ClassCastException.
 */
package app.settings

import android.content.Context
import androidx.preference.Preference
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import app.data.Entry
import app.data.StreamHolder
import app.events.ListenerRegistry
import app.functions.ValueConsumer
import app.reactive.Stream
import app.streams.EmptyStream
import com.quatalin.prayer.PrayerSettingsFragment

/** Shared callback; what the wrapped target is depends on the interface it is called through. */
class ObjectWrapper(@JvmField val target: Any) :
    ListenerRegistry.Event,
    ValueConsumer,
    Preference.b_2,
    SupportSQLiteOpenHelper.Factory {

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = target as Context
        val name = configuration.name
        val callback = configuration.callback
        // Null and empty names are both rejected, so this factory cannot open an in-memory
        // database.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return FrameworkSQLiteOpenHelper(context, name, callback, true, true)
    }

    override fun accept(error: Any?) {
        // The error itself is ignored; every call resets the holder to the shared EmptyStream.
        val holder = target as StreamHolder
        @Suppress("UNCHECKED_CAST")
        holder.stream = EmptyStream.INSTANCE as Stream<Entry>
    }

    override fun invoke(listener: Any?) {
        val event = target as PlayerEvent
        (listener as com.google.android.exoplayer2.u_2.c_2).m0(event.value)
    }

    override fun s0(preference: Preference, newValue: Any?) {
        val fragment = target as PrayerSettingsFragment
        // Any non-Boolean value, including null, makes this cast throw.
        val enabled = newValue as Boolean
        fragment.settingsModel().store.setEnabled(enabled)
    }
}
