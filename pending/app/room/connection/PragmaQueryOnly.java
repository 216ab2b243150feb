/*
 * Deferred task that gets a connection from the helper for its label, switches it to query-only
 * mode and returns it.
 */
package app.room.connection;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function0;

public final class PragmaQueryOnly implements Function0 {
    public final androidx.room.a_2.a_3 helper;
    public final String label;

    public PragmaQueryOnly(androidx.room.a_2.a_3 helper, String label) {
        this.helper = helper;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        SQLiteConnection jdbc = this.helper.a(this.label);
        // Runs before the connection is returned, so callers never receive it with writes allowed.
        SQLite.execSQL(jdbc, "PRAGMA query_only = 1");
        return jdbc;
    }
}
