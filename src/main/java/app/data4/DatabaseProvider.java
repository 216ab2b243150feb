/*
 * Keeps one DatabaseHelper per database file name. Each helper is created on first request with
 * version 1 and reused afterwards, and callers can drop and close the helper for quranDb.db.
 */
package app.data4;

import android.content.Context;

import java.util.LinkedHashMap;

import app.error.DatabaseHelper;
import app.repository.ZikrRepository;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseProvider implements ZikrRepository {
    public final Context context;
    public final LinkedHashMap<String, DatabaseHelper> databases;

    public DatabaseProvider(Context context) {
        this.context = context;
        this.databases = new LinkedHashMap<>();
    }

    @Override
    public final DatabaseHelper getZikrContent(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        LinkedHashMap<String, DatabaseHelper> linkedHashMap = this.databases;
        // A cache hit returns the same helper object for that name every time. A miss builds a new
        // helper with a null cursor factory.
        DatabaseHelper databaseHelper = linkedHashMap.get(name);
        if (databaseHelper == null) {
            databaseHelper = new DatabaseHelper(context, name, null, 1);
            linkedHashMap.put(name, databaseHelper);
        }
        return databaseHelper;
    }

    @Override
    public final void clearZikrCache() {
        // Only the quranDb.db entry is evicted. A later getZikrContent for that name opens a new
        // helper, while helpers for other names stay open.
        DatabaseHelper databaseHelper = (DatabaseHelper) this.databases.remove("quranDb.db");
        if (databaseHelper != null) {
            databaseHelper.close();
        }
    }
}
