/*
 * Manages the app's bundled SQLite file: it copies the file from the assets folder into the app's
 * database path and runs raw SQL queries on a worker thread. Both jobs run as AsyncTasks that
 * report back on the main thread, through CopyDatabase for the copy and Query for queries. The
 * copy must finish before any query, because onCreate and onUpgrade add no tables, so a newly
 * opened file that was never copied is empty. Write-ahead logging is turned on for each Android
 * version, by the constructor from API 16 on and by onConfigure below that.
 */
package com.quatalin.helper.dbHelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.crash.FirebaseCrash;
import com.quatalin.dataManager.CopyDatabase;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This Class used to deals with SQLite Database
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "quranDb.db";
    public static final int DATABASE_VERSION = 1;
    private static DatabaseHelper instance;
    private final Context mContext;
    private SQLiteDatabase mDatabase;
    private boolean mIsLoaderShow = true;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.mContext = context;
        // setWriteAheadLoggingEnabled exists only from API 16, so older versions enable the mode
        // in onConfigure instead.
        if (Build.VERSION.SDK_INT >= 16)
            setWriteAheadLoggingEnabled(true);
    }

    /**
     * Check if database exist
     */
    public static  boolean isDbExist(Context context, String databaseName) {
        // This checks only that the file exists at the database path; a partly written copy still
        // counts as present.
        File dbFile = context.getDatabasePath(databaseName);
        return dbFile.exists();
    }



    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        if (Build.VERSION.SDK_INT < 16)
            db.enableWriteAheadLogging();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Use to copy database from assets folder
     */
    public void copyDatabase(CopyDatabase copyDatabaseListener) {
        try {
            // The null file argument is not read; the task builds the target path from
            // DATABASE_NAME.
            new CopyInBackground(null, copyDatabaseListener).execute();
        } catch (Exception ex) {
            // Reached only if creating or starting the task throws; the listener then gets the
            // same empty message the task uses for failure.
            copyDatabaseListener.onError("");
            Crashlytics.logException(ex);
        }
    }

    public void getDatabaseCursor(String query, Query queryFinishListener) {
        // Each call builds a new task, since an AsyncTask instance can be executed only once.
        new GetDataInBackground(queryFinishListener).execute(query);
    }

    public void closeDatabase() {
        if (mDatabase != null) {
            Log.d("Db-helper", "Database is close now");
        } else {
            Log.d("Db-helper", "Database is null");
        }
    }

    public void setmIsLoaderShow(boolean mIsLoaderShow) {
        this.mIsLoaderShow = mIsLoaderShow;
    }

    public class GetDataInBackground extends AsyncTask<String, String, Cursor> {

        Query queryFinishListener;

        public GetDataInBackground(Query queryFinishListener) {
            this.queryFinishListener = queryFinishListener;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Cursor doInBackground(String... strings) {
            Log.d("Query:", strings[0]);
            Cursor cursor = null;
            try {
                // Opening runs on the worker thread because getReadableDatabase may create or open
                // the file; the handle is kept in mDatabase.
                mDatabase = getReadableDatabase();
                // The SQL runs as given, with no bind arguments; the Cursor goes to the listener
                // and is not closed here.
                cursor = mDatabase.rawQuery(strings[0], null);
            } catch (Exception ex) {
                // Any failure, including a missing table, leaves cursor null, and the nested try
                // stops a failing crash report from escaping the worker thread.
                ex.printStackTrace();
                try {
                    FirebaseCrash.report(ex);
                } catch (Exception ignored) {
                }
            }
            return cursor;
        }

        @Override
        protected void onPostExecute(Cursor cursor) {
            super.onPostExecute(cursor);
            if (cursor != null) {
                // The int returned by onQueryFinished is ignored here.
                queryFinishListener.onQueryFinished(cursor);
            } else {
                queryFinishListener.onFailQuery();
            }
        }
    }

    class CopyInBackground extends AsyncTask<String, String, String> {

        File databaseFile;
        CopyDatabase copyDatabase;

        public CopyInBackground(File databaseFile, CopyDatabase copyDatabase) {
            this.databaseFile = databaseFile;
            this.copyDatabase = copyDatabase;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            InputStream databaseInputStream = null;
            OutputStream databaseOutputStream = null;
            try {
                databaseInputStream = mContext.getAssets().open(DATABASE_NAME);
                try {
                    File f = mContext.getDatabasePath(DATABASE_NAME);
                    if (!f.exists()) {
                        // Creates the databases directory on first run so the output stream can be
                        // opened.
                        f.getParentFile().mkdirs();
                    }
                    // Append is false, so an existing file is truncated and a repeat copy replaces
                    // the old database.
                    databaseOutputStream = new FileOutputStream(f, false);
                } catch (Exception e) {
                    Crashlytics.logException(e);
                    // Retries the open once without the directory step; if this also throws, the
                    // outer catch reports it.
                    databaseOutputStream = new FileOutputStream(mContext.getDatabasePath(DATABASE_NAME), false);
                }

                // Buffer of 16384 bytes; e.g. a 40000-byte asset takes reads of 16384, 16384 and
                // 7232 bytes, then read returns -1 and the loop ends.
                byte[] buff = new byte[8 * 2048];

                int read;

                while ((read = databaseInputStream.read(buff)) > 0) {
                    databaseOutputStream.write(buff, 0, read);
                }
                databaseOutputStream.flush();
                // The finally block closes both streams again through closeQuietly, which also
                // covers the error path.
                databaseOutputStream.close();
                databaseInputStream.close();

            } catch (Exception e) {
                Crashlytics.logException(e);
                e.printStackTrace();
                // The exception text serves only as a non-null failure marker; the listener
                // receives an empty message.
                return e.toString();
            } finally {
                closeQuietly(databaseOutputStream);
                closeQuietly(databaseInputStream);
            }
            // Errors are returned as a non-null result, so onPostExecute runs after every copy.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (s != null) {
                copyDatabase.onError("");
                return;
            }
            // This callback fires only when the copy succeeded.
            copyDatabase.OnFinishCopyDataBase();
        }

        private void closeQuietly(Closeable closeable) {
            // A stream is still null when opening failed before it was assigned.
            if (closeable == null) return;
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
