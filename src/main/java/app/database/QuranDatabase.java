/*
 * Opens the SQLite file "quranDb.db" at version 1 with write-ahead logging. onCreate and onUpgrade
 * do nothing, so the tables come from whatever file already exists. QueryTask runs one raw SQL
 * string on an AsyncTask background thread and keeps the opened database in the outer field. It
 * then reports on the main thread: a cursor goes to onQueryFinished, and null, which means an
 * exception was thrown, goes to onFailQuery. The task never closes the cursor.
 */
package app.database;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;
import android.util.Log;

public final class QuranDatabase extends SQLiteOpenHelper {

    public SQLiteDatabase database;

    public QuranDatabase(Context context) {
        super(context, "quranDb"+".db", null, 1);
        setWriteAheadLoggingEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final class QueryTask extends AsyncTask<String, Integer, Cursor> {
        public final QueryListener listener;

        public QueryTask(QueryListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Cursor doInBackground(String... params) {
            // Only params[0] is used, and an empty params array throws here, before the try.
            Log.d("Query:", params[0]);
            try {
                // Opening the database is inside the try, so an open failure is reported as a
                // failed query.
                database = getReadableDatabase();
                return database.rawQuery(params[0], null);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    // The Crashlytics call has its own try so that a failure there still lets the
                    // task return null.
                    FirebaseCrashlytics.getInstance().recordException(e);
                } catch (Exception e2) {
                    // a failing crash report is ignored
                }
                return null;
            }
        }

        @Override
        public void onPostExecute(Cursor result) {
            super.onPostExecute(result);
            // A null result, reached only through the catch, sends the listener to onFailQuery.
            if (result != null) {
                this.listener.onQueryFinished(result);
            } else {
                this.listener.onFailQuery();
            }
        }
    }
}
