/*
 * Gives raw SQL access to the database named AllahNameData.DATABASE_NAME through the helper
 * returned by ZikrRepository.getZikrContent. Both executeBatch and query first check that the
 * database file exists under the app's databases directory, so neither opens a database whose file
 * is missing. Both catch every exception, print its stack trace and return false or null instead
 * of throwing.
 */
package app.error;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.data.AllahNameData;
import app.repository.ZikrRepository;

import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseAccess {
    public final Context context;
    /**
     * Supplies the SQLiteOpenHelper for a database name; both query paths fetch their database
     * from it on every call.
     */
    public final ZikrRepository databaseProvider;
    public final String databaseName;

    public DatabaseAccess(Context context, ZikrRepository databaseProvider) {
        this.context = context;
        this.databaseProvider = databaseProvider;
        this.databaseName = AllahNameData.DATABASE_NAME;
    }

    /** Runs the ';'-separated statements in one transaction; false when the database is missing or a statement fails. */
    public static boolean executeBatch(DatabaseAccess access, String queries) {
        // executeBatch is static and reads the constant directly; it is the same value the
        // constructor stores in databaseName.
        AllahNameData.Companion.getClass();
        String databaseName = AllahNameData.DATABASE_NAME;
        Intrinsics.checkNotNullParameter(queries, "queries");
        Intrinsics.checkNotNullParameter(databaseName, "databaseName");
        try {
            if (!access.databaseExists(databaseName)) {
                return false;
            }
            SQLiteDatabase writableDatabase = access.databaseProvider.getZikrContent(databaseName).getWritableDatabase();
            // Splitting is plain text, so a ';' inside a string literal also splits; for example
            // "CREATE TABLE t(a); ; INSERT INTO t VALUES(1);" leaves two statements after trimming
            // and dropping blanks.
            Iterable iterableK = (Iterable) StringsKt.split(queries, new String[]{";"}, false, 0);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableK, 10));
            for (String statement : (Iterable<String>) iterableK) {
                arrayList.add(StringsKt.trim((CharSequence) statement).toString());
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object objNext : arrayList) {
                if (((String) objNext).length() > 0) {
                    arrayList2.add(objNext);
                }
            }
            // Input made only of separators and whitespace returns true without starting a
            // transaction.
            if (arrayList2.isEmpty()) {
                return true;
            }
            Intrinsics.checkNotNull(writableDatabase);
            // All statements share one transaction: if any execSQL throws,
            // setTransactionSuccessful is skipped, endTransaction in finally rolls back the
            // earlier statements, and the outer catch returns false.
            writableDatabase.beginTransaction();
            try {
                for (String statement : (ArrayList<String>) arrayList2) {
                    writableDatabase.execSQL(statement);
                }
                Unit unit = Unit.INSTANCE;
                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final Cursor query(String query) {
        String name = this.databaseName;
        Intrinsics.checkNotNullParameter(query, "query");
        try {
            if (databaseExists(name)) {
                SQLiteDatabase readableDatabase = this.databaseProvider.getZikrContent(name).getReadableDatabase();
                // No selection arguments are bound, so any values must already be written into the
                // query string.
                Cursor cursorRawQuery = readableDatabase.rawQuery(query, null);
                Intrinsics.checkNotNullExpressionValue(cursorRawQuery, "rawQuery(...)");
                Log.e("Query", query);
                // The result of moveToFirst is ignored, so an empty result still returns a cursor;
                // a caller looping with moveToNext starts at the second row, and the caller must
                // close the cursor.
                cursorRawQuery.moveToFirst();
                return cursorRawQuery;
            }
            // A missing database file gives null, so callers must handle null as well as an empty
            // cursor.
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final boolean databaseExists(String dbName) {
        Intrinsics.checkNotNullParameter(dbName, "dbName");
        StringBuilder sb = new StringBuilder();
        // The parent of the files directory is the app's data directory, so the path is <data
        // dir>/databases/<name>, where SQLiteOpenHelper keeps databases; a null parent yields a
        // path starting at /databases/.
        String parent = this.context.getFilesDir().getParent();
        if (parent == null) {
            parent = "";
        }
        String string = sb.append(parent).append("/databases/").append(dbName).toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        File file = new File(string);
        return file.exists();
    }
}
