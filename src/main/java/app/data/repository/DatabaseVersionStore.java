/*
 * Applies versioned SQL scripts to named content databases and records which version was applied.
 * Each database is opened through a ZikrRepository resolved lazily from Koin. executeQueries runs
 * a semicolon-separated script inside one transaction. It then writes the version into the
 * file_count column of query_preference through updateFileCount. getFileCount reads that same
 * column back, so file_count acts as the applied-version marker.
 */
package app.data.repository;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import data.VersionStore;
import app.repository.ZikrRepository;
import app.data.local.DatabaseHelper;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;

public final class DatabaseVersionStore extends DatabaseHelper implements VersionStore {

    /**
     * Initialised once, under synchronization, on first use; every method reaches the database
     * provider through this field.
     */
    public final Object databaseProvider = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            DatabaseVersionStore store = DatabaseVersionStore.this;
            // Uses this object's own Koin scope when it is a KoinScopeComponent, and the global
            // root scope otherwise.
            return ((Object) store instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) store).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(ZikrRepository.class), null, null);
        }
    });

    @Override
    public final int getFileCount(String database) {
        Intrinsics.checkNotNullParameter(database, "database");
        Cursor cursor;
        try {
            // If databaseExists rejects the name, the database is never opened and the method
            // returns 0.
            if (this.databaseExists(database)) {
                SQLiteDatabase readableDatabase = ((ZikrRepository) ((Lazy) databaseProvider).getValue()).getZikrContent(database).getReadableDatabase();
                String query = "select file_count from query_preference";
                cursor = readableDatabase.rawQuery(query, null);
                Intrinsics.checkNotNullExpressionValue(cursor, "rawQuery(...)");
                Log.e("Query", query);
                // The result of moveToFirst is ignored. If query_preference has no rows, the
                // getInt call below throws; the cursor is closed and the exception reaches the
                // caller.
                cursor.moveToFirst();
            } else {
                cursor = null;
            }
        } catch (Exception e) {
            // A failure while opening the database or running the query also leads to a result of
            // 0.
            cursor = null;
        }

        int fileCount = 0;
        if (cursor != null) {
            try {
                fileCount = cursor.getInt(0);
            } catch (Throwable e) {
                kotlin.io.CloseableKt.closeFinally(cursor, e);
                throw e;
            }
        }
        // Closes the cursor after a successful read. When no cursor was obtained, the value passed
        // in is null.
        kotlin.io.CloseableKt.closeFinally(cursor, null);
        return fileCount;
    }

    @Override
    public final void executeQueries(int version, String script, String database) {
        Intrinsics.checkNotNullParameter(database, "database");

        Iterator iterator;
        // The writable database is opened before the transaction starts, so a failure here goes
        // straight to the caller with nothing begun.
        SQLiteDatabase db = ((ZikrRepository) ((Lazy) databaseProvider).getValue()).getZikrContent(database).getWritableDatabase();
        Intrinsics.checkNotNull(db);
        db.beginTransaction();
        try {
            // Each statement of the script runs on its own; a failing one is skipped
            List statements = (List) StringsKt.split(script, new String[]{";"}, false, 0);
            // Example: the script "A;B;" gives "A", "B" and an empty final piece, which the length
            // check skips. The split also happens at semicolons inside quoted text.
            iterator = statements.iterator();

            while (iterator.hasNext()) {
                String statement = (String) iterator.next();
                if (!(statement.length() == 0)) {
                    try {
                        db.execSQL(statement);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Failed statements are swallowed above, so they never stop the commit. If recording
            // the version throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back the script's statements.
            this.updateFileCount(version, database);
            Unit unit = Unit.INSTANCE;

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public final void updateFileCount(int version, String database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // The version is placed directly into the UPDATE text. For example, version 7 gives
        // "Update query_preference set file_count = 7".
        String query = "Update query_preference set file_count = " + version;

        Intrinsics.checkNotNullParameter(query, "query");
        try {
            // An absent database is skipped; a failure is logged and passed on to the caller.
            if (this.databaseExists(database)) {
                Cursor cursor = ((ZikrRepository) ((Lazy) databaseProvider).getValue()).getZikrContent(database).getWritableDatabase().rawQuery(query, null);
                Intrinsics.checkNotNullExpressionValue(cursor, "rawQuery(...)");
                try {
                    // rawQuery only prepares the statement. Stepping the cursor with moveToFirst
                    // is what executes the UPDATE before the cursor is closed.
                    cursor.moveToFirst();
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
