/*
 * Runs the launch screen: it checks that the bundled database copy is current, restores saved
 * bookmarks and notes into a fresh copy, then moves on to the next screen. onCreate calls
 * initiateDBProcess, which registers mMessageReceiver and then calls checkDatabase. A current copy
 * leads straight to a delayed navigation. Otherwise the old database is deleted and copied again,
 * and updateBookMarks runs on a background thread to reapply saved data before
 * proceedToCheckQueryVersion closes the database and starts UpdateDatabaseService. On that path
 * navigation waits for the ACTION_UPDATE_QUERY local broadcast, which first dismisses the loading
 * dialog.
 */
package com.quatalin.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.quatalin.R;
import com.quatalin.activity.base.BaseActivity;
import com.quatalin.common.Utilities;
import com.quatalin.dataManager.CopyDatabase;
import com.quatalin.entity.BookmarksListEntity;
import com.quatalin.entity.AlriroListEntity;
import com.quatalin.entity.NotesListEntity;
import com.quatalin.helper.dbHelper.DatabaseHelper;
import com.quatalin.listener.DialogClickListener;
import com.quatalin.listener.RootedCheckListener;
import com.quatalin.localNotification.JobExecutor;
import com.quatalin.model.BookmarkModel;
import com.quatalin.model.AlriroBookmarkModel;
import com.quatalin.model.NotesModel;
import com.quatalin.notifications.UpdateDatabaseService;
import com.quatalin.util.RootedCheckAsyncTask;
import com.quatalin.view.SplashActivityView;

import java.util.ArrayList;
import java.util.Map;

public class SplashActivity extends BaseActivity
{
    /**
     * Set once a permission result with request code 112 has led to checkDatabase, so later
     * results for that code do not start the copy again.
     */
    private boolean permissionsGrant;
    private ProgressDialog mProgressDialog;
    /**
     * Created in initiateDBProcess before checkDatabase uses it for the copy; updateBookMarks
     * later opens its writable database from it.
     */
    private DatabaseHelper helper;

    /**
     * Listens for the local ACTION_UPDATE_QUERY broadcast; it is registered in initiateDBProcess
     * and unregistered in onDestroy. On receipt it closes the loading dialog and navigates after a
     * shorter, one-second delay.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            dismissProgressDialog();
            splashBackgroundThread(1000);
        }
    };

    /**
     * Returns free space on the data partition in megabytes: available blocks times block size
     * gives bytes, then two divisions by 1024 give KB and then MB. For example 100,000 free blocks
     * of 4,096 bytes give 409,600,000 bytes, which is 400,000 KB or 390.625 MB, under the 400 MB
     * that checkDatabase requires.
     */
    public static double remainingLocalStorage()
    {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());

        stat.restat(Environment.getDataDirectory().getPath());
        double sdAvailSize = (double) stat.getAvailableBlocks() * (double) stat.getBlockSize();
        sdAvailSize /= 1024;    // KB
        sdAvailSize /= 1024;    // MB
        return sdAvailSize;
    }

    @Override
    protected BaseView getViewForController(Controller controller)
    {
        return new SplashActivityView(controller);
    }

    @Override
    public void willStartCall()
    {

    }

    @Override
    public void didFinishCall(boolean success)
    {

    }

    /*Root device and emulator check*/
    private void verifyRootDeviceCheck()
    {
        // Runs RootedCheckAsyncTask with arguments 0, 0, 0; the listener then either shows the
        // rooted-device dialog, which ends the activity, or starts the same database setup that
        // onCreate uses.
        final RootedCheckAsyncTask checkRooted = new RootedCheckAsyncTask();
        checkRooted.execute(0, 0, 0);
        checkRooted.setListener(new RootedCheckListener()
        {
            @Override
            public void onFinished(boolean isRooted)
            {
                if (isRooted)
                {
                    showDialogInCaseOfRootedDevice();
                } else
                {
                    initiateDBProcess();
                }
            }
        });
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps cannot dismiss it; the only
     * way out is OK, which finishes the activity.
     */
    private void showDialogInCaseOfRootedDevice()
    {
        AlertDialog.Builder alertdialog = new AlertDialog.Builder(this);
        alertdialog.setTitle(R.string.app_name);
        alertdialog.setMessage(R.string.rooted_device_msg)
                .setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {
                finish();
            }
        });

        AlertDialog alertDialog = alertdialog.create();
        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The title bar is removed and fullscreen is set before super.onCreate, because
        // requestWindowFeature must run before any content is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        initiateDBProcess();

        // Only whether a push token exists is logged, not the token itself; getToken can return
        // null before one has been issued.
        String token = FirebaseInstanceId.getInstance().getToken();
        Log.e("Base Activity", "token available: " + (token != null));
    }

    private void initiateDBProcess()
    {
        Utilities.saveBoolean(this, "ROOT_WORK_FINISH", false);
        // Registered before checkDatabase runs, so the receiver is already listening by the time
        // the copy work finishes.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("ACTION_UPDATE_QUERY"));
        try
        {
            helper = new DatabaseHelper(this);
            checkDatabase();
            JobExecutor.scheduleNotificationJob();

        } catch (Exception e)
        {
            // Any setup failure is printed and sent to Crashlytics; the inner try keeps a failure
            // of the logging call itself from reaching the caller.
            e.printStackTrace();

            try
            {
                Crashlytics.logException(e);
            } catch (Exception e1)
            {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    /**
     * Not cancelable, so it stays until dismissProgressDialog runs; a failure to create or show it
     * is only logged.
     */
    private void createAndShowProgressDialog(String message)
    {
        try
        {
            mProgressDialog = new ProgressDialog(getBaseActivity());
            mProgressDialog.setCancelable(false);
            mProgressDialog.setMessage(message);
            mProgressDialog.show();
        } catch (Exception e)
        {
            e.printStackTrace();

            try
            {
                Crashlytics.logException(e);
            } catch (Exception e1)
            {
                e1.printStackTrace();
            }
        }
    }

    private void dismissProgressDialog()
    {
        try
        {
            // Does nothing when no dialog was created; a failing dismiss is logged instead of
            // thrown.
            if (mProgressDialog != null)
                mProgressDialog.dismiss();
        } catch (Exception e)
        {
            e.printStackTrace();

            try
            {
                Crashlytics.logException(e);
            } catch (Exception e1)
            {
                e1.printStackTrace();
            }
        }

    }

    private void checkDatabase()
    {
        // Copy the bundled database when it is missing or outdated
        if (DatabaseHelper.isDbExist(this, "quranDb.db") && Utilities.getSavedInt(this, "DB_VERSION")
                == 69)
        {
            // The database file exists and the saved DB_VERSION is 69, so there is nothing to copy
            // and navigation follows after three seconds.
            splashBackgroundThread(3000);
        } else
        {
            // The loading dialog is shown before the storage check, so it already covers the copy
            // that follows.
            createAndShowProgressDialog("Loading...!");

            // Under 400 MB free stops the copy: the dialog is dismissed and a message is shown
            // whose OK button finishes the activity, and the early return skips deleting the old
            // file.
            if (remainingLocalStorage() < 400)
            {
                dismissProgressDialog();
                showDialog(getBaseActivity().getResources().getString(R.string.phone_storage_full_message),
                        "OK", new DialogClickListener()
                        {
                            @Override
                            public void onPositiveButtonClick()
                            {
                                finish();
                            }

                            @Override
                            public void onNegativeButtonClick()
                            {

                            }
                        });
                return;
            }
            // The existing file is deleted first so the copy writes a fresh database.
            deleteDatabase("quranDb.db");
            helper.copyDatabase(new CopyDatabase()
            {
                @Override
                public void OnFinishCopyDataBase()
                {
                    // Version 69 is saved only after a complete copy, so a copy that fails leaves
                    // the old version and the copy is tried again on the next launch.
                    Utilities.saveInt(SplashActivity.this, "DB_VERSION", 69);
                    // Bookmark restoration then runs in the background; navigation for this branch
                    // is left to mMessageReceiver.
                    proceedToUpdateBookmarks();
                }

                @Override
                public void onError(String message)
                {
                    // On a copy error the app still moves on after three seconds, without saving
                    // the version.
                    splashBackgroundThread(3000);
                }
            });
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only on request code 112, only on the first handled grant, and only when the first
        // result entry was granted.
        if (requestCode == 112 && !permissionsGrant && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        {
            checkDatabase();
            permissionsGrant = true;
        }
    }

    /**
     * Reapplies the user's saved Quran bookmarks, alriro bookmarks and notes to the database,
     * adding the columns when they are missing. It runs off the main thread.
     */
    private void updateBookMarks()
    {
        // One database handle serves all three sections below and is closed by
        // proceedToCheckQueryVersion.
        SQLiteDatabase dataBase = helper.getWritableDatabase();

        try
        {
            BookmarkModel bookmarkModel = BookmarkModel.getInstance(this);
            // Reads at most one row, only to learn the table's columns; getColumnIndex returning
            // -1 means the column is absent, and it is then added with default 0.
            Cursor c = dataBase.rawQuery("SELECT * from "
                            + "tbl_QuranComplete"
                            + " LIMIT 0,1"
                    , null);
            if (c.getColumnIndex("is_bookmarked") == -1)
            {
                dataBase.execSQL("ALTER TABLE "
                        + "tbl_QuranComplete" + " ADD COLUMN "
                        + "is_bookmarked"
                        + " INTEGER DEFAULT 0");
            }
            {
                // Nothing is updated when there is no model or it holds no bookmarks.
                if (bookmarkModel != null && bookmarkModel.getBookmarksListModels().size() > 0)
                {
                    for (BookmarksListEntity bookmark :
                            bookmarkModel.getBookmarksListModels())
                    {
                        // SQLite column names are not case-sensitive, so IS_BOOKMARKED here refers
                        // to the is_bookmarked column probed above.
                        String query = "UPDATE " + "tbl_QuranComplete"
                                + " SET "
                                + "IS_BOOKMARKED" + " = 1"
                                + " WHERE "
                                + "surat_id" + " = " + bookmark.getSuratId()
                                + " AND "
                                + "ayat_number" + "  = " + bookmark.getAyatId()
                                + " AND";

                        try
                        {
                            // The substring drops the last four characters, the trailing " AND";
                            // for surat 2, ayat 255 the statement ends in "ayat_number  = 255".
                            // Each bookmark has its own try, so one failed update does not stop
                            // the rest.
                            dataBase.execSQL(query.substring(0, query.length() - 4));
                        } catch (Exception e)
                        {
                            e.printStackTrace();

                            try
                            {
                                Crashlytics.logException(e);
                            } catch (Exception e1)
                            {
                                e1.printStackTrace();
                            }
                        }
                    }
                }
            }

            c.close();
        } catch (Exception e)
        {
            e.printStackTrace();

            try
            {
                Crashlytics.logException(e);
            } catch (Exception e1)
            {
                e1.printStackTrace();
            }
        }

        // Each section has its own try, so a failure with the Quran table does not stop alriro
        // bookmarks or notes from being restored.
        try
        {
            AlriroBookmarkModel alriroBookmarkModel = AlriroBookmarkModel.getInstance(this);
            Cursor c = null;
            ArrayList<String> queryList = new ArrayList<>();
            // Each table named in the map is probed and given an IS_BOOKMARKED column when it
            // lacks one; the previous probe's cursor is closed before a new one opens, and the
            // last is closed after the loop.
            for (Map.Entry<Integer, String> data : Utilities.getAlriroTableList().entrySet())
            {
                if (c != null)
                    c.close();
                c = dataBase.rawQuery("SELECT * from "
                                + data.getValue()
                                + " LIMIT 0,1"
                        , null);


                if (c.getColumnIndex("is_bookmarked") == -1)
                {
                    // A failed ALTER for one table is logged and the loop goes on to the next
                    // table.
                    try
                    {
                        dataBase.execSQL("ALTER TABLE "
                                + data.getValue() + " ADD COLUMN "
                                + "IS_BOOKMARKED"
                                + " INTEGER DEFAULT 0");
                    } catch (Exception e)
                    {
                        e.printStackTrace();

                        try
                        {
                            Crashlytics.logException(e);
                        } catch (Exception e1)
                        {
                            e1.printStackTrace();
                        }
                    }
                }

            }
            if (c != null)
                c.close();

            if (alriroBookmarkModel != null && alriroBookmarkModel.getBookmarksListModels().size() > 0)
            {
                for (AlriroListEntity bookmark :
                        alriroBookmarkModel.getBookmarksListModels())
                {
                    // Each bookmark carries its own table name, so one pass can update several
                    // alriro tables.
                    String query = "UPDATE " + bookmark.getTblName()
                            + " SET "
                            + "IS_BOOKMARKED" + " = 1"
                            + " WHERE "
                            + "alriro_number" + " = " + bookmark.getAlriroNo();
                    // All statements are collected first, logged as JSON, then run one at a time.
                    queryList.add(query);
                }
                Utilities.printJSON("query", queryList);
                for (String query : queryList)
                {
                    try
                    {
                        // Only SQLException is caught per statement; any other exception leaves
                        // the loop and reaches the outer catch.
                        dataBase.execSQL(query);
                    } catch (SQLException e)
                    {
                        e.printStackTrace();
                        Crashlytics.logException(e);
                    }
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();

            try
            {
                Crashlytics.logException(e);
            } catch (Exception e1)
            {
                e1.printStackTrace();
            }
        }
        try
        {
            NotesModel notesModel = NotesModel.getInstance(this);
            Cursor c = dataBase.rawQuery("SELECT * from "
                            + "tbl_QuranComplete"
                            + " LIMIT 0,1"
                    , null);
            // The notes column is added as TEXT with no default, so ayat without notes hold NULL.
            if (c.getColumnIndex("notes") == -1)
            {
                dataBase.execSQL("ALTER TABLE "
                        + "tbl_QuranComplete" + " ADD COLUMN "
                        + "notes"
                        + " TEXT");
            }
            {
                if (notesModel != null && notesModel.getNotesList() != null && notesModel.getNotesList().size() > 0)
                {
                    for (NotesListEntity notes :
                            notesModel.getNotesList())
                    {
                        // The note text is bound as an argument so quotes in it cannot break the statement
                        String query = "UPDATE " + "tbl_QuranComplete"
                                + " SET "
                                + "notes" + " = ?"
                                + " WHERE "
                                + "surat_id" + " = " + notes.getSuratId()
                                + " AND "
                                + "ayat_number" + "  = " + notes.getAyatId()
                                + " AND";

                        try
                        {
                            // The same trailing " AND" trim as the bookmark update applies here;
                            // the note text fills the single ? placeholder.
                            dataBase.execSQL(query.substring(0, query.length() - 4), new Object[]{notes.getNotes()});
                        } catch (Exception e)
                        {
                            e.printStackTrace();

                            try
                            {
                                Crashlytics.logException(e);
                            } catch (Exception e1)
                            {
                                e1.printStackTrace();
                            }
                        }
                    }
                }
            }

            c.close();

            Log.d("Splash", "DONE");

        } catch (Exception e)
        {
            e.printStackTrace();

            try
            {
                Crashlytics.logException(e);
            } catch (Exception e1)
            {
                e1.printStackTrace();
            }
        }

        // Reached whether or not the sections above succeeded, since each one catches its own
        // errors.
        proceedToCheckQueryVersion(dataBase);
    }

    /**
     * Reads version_number from the first row of tbl_version, closes the cursor and the database
     * opened by updateBookMarks, saves the value as QUERY_VERSION and starts
     * UpdateDatabaseService. If any step fails, the database is still closed, but the version is
     * not saved and the service is not started.
     */
    private void proceedToCheckQueryVersion(SQLiteDatabase db)
    {
        try
        {
            Cursor cDb = db.rawQuery("Select * from tbl_version", null);
            cDb.moveToFirst();
            int queryVersion = cDb.getInt(cDb.getColumnIndex("version_number"));
            cDb.close();
            db.close();
            Utilities.saveInt(this, "QUERY_VERSION", queryVersion);
            Intent i = new Intent(this, UpdateDatabaseService.class);
            this.startService(i);
        } catch (Exception e)
        {
            e.printStackTrace();

            db.close();
            try
            {
                Crashlytics.logException(e);
            } catch (Exception e1)
            {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Runs updateBookMarks on an AsyncTask so the database writes stay off the main thread; errors
     * inside it are logged, and nothing more happens once it completes.
     */
    @SuppressLint("StaticFieldLeak")
    private void proceedToUpdateBookmarks()
    {
        new AsyncTask<Void, Void, Void>()
        {

            @Override
            protected Void doInBackground(Void... params)
            {
                try
                {
                    updateBookMarks();
                } catch (Exception e)
                {
                    e.printStackTrace();

                    try
                    {
                        Crashlytics.logException(e);
                    } catch (Exception e1)
                    {
                        e1.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid)
            {
                super.onPostExecute(aVoid);
            }
        }.execute();
    }

    /**
     * After the given delay, opens HomeActivity with the isComingFromSplash extra when
     * HAS_SHOW_LOCATION_MORE is saved as true, otherwise LocationEnableActivity. Callers pass 3000
     * ms for a current database or a copy error, and 1000 ms after the broadcast.
     */
    private void splashBackgroundThread(int timeInMilliSecond)
    {
        new Handler().postDelayed(new Runnable()
        {

            @Override
            public void run()
            {
                Intent intent;
                if (Utilities.getSavedBoolean(SplashActivity.this, "HAS_SHOW_LOCATION_MORE"))
                {
                    intent = new Intent(SplashActivity.this, HomeActivity.class);
                    intent.putExtra("isComingFromSplash", true);
                } else
                {
                    intent = new Intent(SplashActivity.this, LocationEnableActivity.class);
                }
                changeActivity(intent);
            }
        }, timeInMilliSecond);
    }
}
