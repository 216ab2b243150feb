/*
 * Runs the launch screen: it decides whether the bundled database must be copied, copies it,
 * restores user data into the new copy, and then opens the next screen. onCreate binds the layout
 * and calls initiateDBProcess, which registers mMessageReceiver and runs checkDatabase.
 * checkDatabase picks one of three paths from the database file's presence and the saved
 * DB_VERSION. If the file is missing, playAnimation(true) shows a panel with a Continue button. If
 * the version differs, playAnimation(false) starts the copy once the logo animation ends. If it
 * matches, the next screen opens after 1.5 s. After a copy, updateBookMarks runs on an AsyncTask
 * and writes bookmarks and notes back into the fresh tables, then proceedToCheckQueryVersion
 * starts UpdateDatabaseService; a later ACTION_UPDATE_QUERY local broadcast opens the next screen.
 */
package com.quatalin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.crashlytics.android.Crashlytics;
import com.quatalin.activity.HomeActivity;
import com.quatalin.common.Utilities;
import com.quatalin.dataManager.CopyDatabase;
import com.quatalin.databinding.ActivitySplashBinding;
import com.quatalin.dialogFragment.AlertDialogFragment;
import com.quatalin.entity.BookmarksListEntity;
import com.quatalin.entity.AlriroListEntity;
import com.quatalin.entity.NotesListEntity;
import com.quatalin.helper.dbHelper.DatabaseHelper;
import com.quatalin.listener.DialogClickListener;
import com.quatalin.localNotification.JobExecutor;
import com.quatalin.model.BookmarkModel;
import com.quatalin.model.AlriroBookmarkModel;
import com.quatalin.model.NotesModel;
import com.quatalin.notifications.UpdateDatabaseService;
import com.quatalin.onboarding.OnBoardingActivity;

import java.util.ArrayList;
import java.util.Map;

public class SplashActivity extends AppCompatActivity {

    /**
     * Created in initiateDBProcess and shared by copyDatabaseWithAnimation (the copy) and
     * updateBookMarks (getWritableDatabase).
     */
    private DatabaseHelper helper;
    /**
     * Becomes true after the first granted result for request code 112, so later results for that
     * code do not run checkDatabase again.
     */
    private boolean permissionsGrant;
    ActivitySplashBinding binding;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // binding must be set before initiateDBProcess, because playAnimation and mMessageReceiver
        // reach every view through it.
        binding= DataBindingUtil.setContentView(SplashActivity.this,R.layout.activity_splash);

        initiateDBProcess();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initiateDBProcess, which runs before its try block, so
        // the receiver is registered whenever onCreate has finished.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    private void initiateDBProcess() {
        // Clears this saved flag at the start of every launch.
        Utilities.saveBoolean(SplashActivity.this, "ROOT_WORK_FINISH", false);


        // Registered before the copy flow starts, so the receiver is already listening by the time
        // proceedToCheckQueryVersion starts the update service.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("ACTION_UPDATE_QUERY"));
        // An exception from the helper, checkDatabase or job scheduling is only printed and
        // logged, and nothing here retries. Scheduling comes after checkDatabase, so a failure
        // there skips it.
        try {
            helper = new DatabaseHelper(SplashActivity.this);
            checkDatabase();
            JobExecutor.scheduleNotificationJob();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // Logging sits in its own try so that a failure inside Crashlytics cannot escape
                // the outer catch.
                Crashlytics.logException(e);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * true (no database yet) reveals bottomNavigation and waits for Continue. false (outdated
     * database) goes straight to copyDatabaseWithAnimation when the logo animation ends.
     */
    private void playAnimation(boolean showAnimation) {


        // The timing adds up to about 2.5 s before onAnimationEnd: 1000 ms here, then a 500 ms
        // start delay, then the 1000 ms logo animation.
        int delay = 1 * 1000;
        new Handler().postDelayed(() -> {
            // Sizes are read inside the delayed runnable, not in onCreate, where the views have
            // not yet been laid out and report a height of 0. The target Y moves the logo up by
            // exactly its own height.
            PropertyValuesHolder top = PropertyValuesHolder.ofFloat(View.Y, binding.logo.getY() - binding.logo.getHeight());
            ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(binding.logo, top);
            anim.setDuration(1000).setStartDelay(500);
            anim.setInterpolator(new DecelerateInterpolator());
            anim.start();

            // One sixteenth of the panel height. For a 320 px panel toY is 20, so the panel slides
            // up from mainLayout's height to 20 px above its resting place.
            float toY = ((float) binding.bottomNavigation.getHeight() / 16);

            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, (float) binding.mainLayout.getHeight(), -toY);

            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1.0f);

            // true makes the set's interpolator apply to both children, and the set's duration
            // applies to both the slide and the fade.
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.setDuration(1000);
            animationSet.addAnimation(translateAnimation);

            animationSet.addAnimation(alphaAnimation);
            animationSet.setInterpolator(new DecelerateInterpolator());

            // Adding the listener after start() still works, because the end callback comes on a
            // later frame of the same main thread.
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (showAnimation) {
                        binding.bottomNavigation.animate().alpha(1.0f).setDuration(1000);
                        binding.bottomNavigation.startAnimation(animationSet);
                    } else {
                        copyDatabaseWithAnimation();

                    }
                }
            });
        }, delay);

        // These listeners are set right away rather than inside the delayed block, so the buttons
        // work as soon as the panel appears.
        binding.privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.app-vendor.example/privacy-policy.html"));
                startActivity(i);
            }
        });

        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyDatabaseWithAnimation();
            }
        });
    }

    /**
     * Fades out the intro panel and slides in viewDatabase, using the same one-sixteenth offset as
     * playAnimation. It then copies the database only if storage allows it.
     */
    final void copyDatabaseWithAnimation() {
        binding.bottomNavigation.animate().alpha(0.0f).setDuration(500);
        float toY = ((float) binding.viewDatabase.getHeight() / 16);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, (float) binding.viewDatabase.getHeight(), -toY);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1.0f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setDuration(1000);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        binding.viewDatabase.animate().alpha(1.0f).setDuration(1000);
        binding.viewDatabase.startAnimation(animationSet);

        // For checking storage should be minimum of 400 MB
        double remaining = remainingLocalStorage();
        // The threshold is in megabytes because remainingLocalStorage returns MB. At 350.5 MB the
        // dialog shows, and its positive button closes the activity.
        if (remaining < 400) {
            showDialog(getString(R.string.phone_storage_full_message), "OK", new DialogClickListener() {
                @Override
                public void onPositiveButtonClick() {
                    finish();
                }

                @Override
                public void onNegativeButtonClick() {

                }
            });
        } else {
            // The old file is removed so the copy writes a fresh one. Bookmarks and notes survive
            // only because updateBookMarks writes them back from their models afterwards.
            deleteDatabase("quranDb.db");
            helper.copyDatabase(new CopyDatabase() {
                @Override
                public void OnFinishCopyDataBase() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Saving the same value checkDatabase compares against makes the next
                            // launch skip the copy. It is saved before the bookmark restoration
                            // starts.
                            Utilities.saveInt(getActivity(), "DB_VERSION", 69);
                            proceedToUpdateBookmarks();
                        }
                    }, 800);

                }

                @Override
                public void onError(String error) {
                    // DB_VERSION is left unsaved, so on the next launch checkDatabase again
                    // chooses a copy path. This launch still moves on after 3 s.
                    splashBackgroundThread(3000);
                }

            });
        }
    }

    /**
     * Counts the bytes free on the data partition and returns them as MB. getBlockSize is an int,
     * and casting getAvailableBlocks to long makes the product a long, so large disks do not
     * overflow. For example, 4096 × 262144 = 1,073,741,824 bytes, which gives 1024 MB.
     */
    public static double remainingLocalStorage() {
        StatFs statFs = new StatFs(Environment
                .getDataDirectory().getPath());
        statFs.restat(Environment.getDataDirectory().getPath());
        double remainingSpace = (double) (statFs.getBlockSize() * (long) statFs
                .getAvailableBlocks());
        remainingSpace = remainingSpace / 1024 / 1024;//in MB
        return remainingSpace;
    }


    /**
     * Triggered by the local broadcast ACTION_UPDATE_QUERY registered in initiateDBProcess. It
     * plays the form_submitted animation and opens the next screen after 2.5 s.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            binding.animationView.setAnimation(R.raw.form_submitted);
            binding.animationView.playAnimation();
            splashBackgroundThread(2500);
        }
    };

    /**
     * Missing file leads to the intro panel. A file with a saved version other than 69 leads to an
     * automatic copy. Otherwise the next screen opens after 1.5 s.
     */
    private void checkDatabase() {
        if (!DatabaseHelper.isDbExist(SplashActivity.this, "quranDb.db")) {
            playAnimation(true);
        } else {
            if (Utilities.getSavedInt(SplashActivity.this, "DB_VERSION") != 69) {
                playAnimation(false);
            } else {
                splashBackgroundThread(1500);
            }
        }
    }

    /**
     * Runs on the AsyncTask thread. It has three independent try blocks (Quran bookmarks, alriro
     * bookmarks, notes), so a failure in one is logged and the others still run. Each adds its
     * column if missing before writing, and the same db is then handed on to
     * proceedToCheckQueryVersion.
     */
    private void updateBookMarks() {
        Cursor c = null;
        String query;
        SQLiteDatabase db = helper.getWritableDatabase();

        // Quran's bookmark
        try {
            BookmarkModel bookmarkModel = BookmarkModel.getInstance(getActivity());
            // LIMIT 0,1 reads at most one row, because only the column set is needed.
            // getColumnIndex returns -1 when the column is absent.
            c = db.rawQuery("SELECT * from tbl_QuranComplete LIMIT 0,1", null);
            int columnIndex = c.getColumnIndex("is_bookmarked");

            if (columnIndex == -1) {
                // When the column is missing it is added first, then the bookmarks are written.
                db.execSQL("ALTER TABLE tbl_QuranComplete ADD COLUMN is_bookmarked INTEGER DEFAULT 0");
            }

                if (bookmarkModel != null) {
                    if (bookmarkModel.getBookmarksListModels().size() > 0) {
                        for (BookmarksListEntity entity : bookmarkModel.getBookmarksListModels()) {
                            // SQLite column names ignore case, so IS_BOOKMARKED matches the
                            // is_bookmarked column checked above.
                            query = "UPDATE tbl_QuranComplete SET IS_BOOKMARKED = 1 WHERE surat_id = " + entity.getSuratId() +
                                    " AND ayat_number  = " + entity.getAyatId() + " AND";
                            try {
                                // The substring drops the trailing " AND" (4 chars), so "...
                                // ayat_number  = 7 AND" runs as "... ayat_number  = 7". The
                                // per-row try lets the remaining rows continue after one fails.
                                db.execSQL(query.substring(0, query.length() - 4));
                            } catch (Exception e) {
                                e.printStackTrace();
                                try {
                                    Crashlytics.logException(e);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                    }
                }

            c.close();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Crashlytics.logException(e);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        // Alriro bookmarks
        try {
            AlriroBookmarkModel bukarihadeesBookmarkModel = AlriroBookmarkModel.getInstance(getActivity());
            ArrayList<String> arrayList = new ArrayList<>();

            // The values of this map are table names. Each is probed with the same one-row query.
            for (Map.Entry<Integer, String> entry : Utilities.getAlriroTableList().entrySet()) {
                // Every alriro table gets the column if it lacks it. A failed ALTER is logged, and
                // the remaining tables are still processed.
                c = db.rawQuery("SELECT * from " + (entry.getValue()) + " LIMIT 0,1", null);
                int columnIndex = c.getColumnIndex("is_bookmarked");
                c.close();
                if (columnIndex == -1) {
                    try {
                        db.execSQL("ALTER TABLE " + entry.getValue() + " ADD COLUMN IS_BOOKMARKED INTEGER DEFAULT 0");
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            Crashlytics.logException(e);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            }

            if (c != null) {
                c.close();
            }

            if (bukarihadeesBookmarkModel != null) {
                if (bukarihadeesBookmarkModel.getBookmarksListModels().size() > 0) {
                    for (AlriroListEntity entity : bukarihadeesBookmarkModel.getBookmarksListModels()) {
                        // Statements are collected first, dumped with printJSON, then run. Only
                        // SQLException is caught per statement; any other exception jumps to the
                        // outer catch and skips the remaining statements.
                        query = "UPDATE " + entity.getTblName() + " SET IS_BOOKMARKED = 1 WHERE alriro_number = "
                                + entity.getAlriroNo();
                        arrayList.add(query);
                    }

                    Utilities.printJSON("query",arrayList);
                    for (String query2 : arrayList) {
                        try {
                            db.execSQL(query2);
                        } catch (SQLException e) {
                            e.printStackTrace();
                            Crashlytics.logException(e);
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            try {
                Crashlytics.logException(e);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        //Quran's notes
        try {
            // Follows the same probe, add-column and update pattern as the Quran bookmarks, but
            // writes the notes column.
            NotesModel notesModels = NotesModel.getInstance(getActivity());
            c = db.rawQuery("SELECT * from tbl_QuranComplete LIMIT 0,1", null);
            int columnIndex = c.getColumnIndex("notes");

            if (columnIndex == -1) {
                // As with bookmarks, a missing notes column is added first, then the notes are
                // written.
                db.execSQL("ALTER TABLE tbl_QuranComplete ADD COLUMN notes TEXT");
            }
                if (notesModels != null) {
                    if (notesModels.getNotesList() != null && notesModels.getNotesList().size() > 0) {
                        for (NotesListEntity entity : notesModels.getNotesList()) {
                            // Note text is bound as an argument so quotes in it cannot break the statement
                            query = "UPDATE tbl_QuranComplete SET notes = ? WHERE surat_id = " + entity.getSuratId() +
                                    " AND ayat_number  = " + entity.getAyatId() + " AND";

                            try {
                                // The substring trims the trailing " AND" as in the bookmark
                                // update, and the one ? placeholder receives entity.getNotes().
                                db.execSQL(query.substring(0, query.length() - 4), new Object[]{entity.getNotes()});
                            } catch (Exception e) {
                                e.printStackTrace();
                                try {
                                    Crashlytics.logException(e);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                    }
                }
            c.close();
            Log.d("Splash", "DONE");
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Crashlytics.logException(e);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        // Called whatever happened in the three blocks above. proceedToCheckQueryVersion is the
        // one that closes db.
        proceedToCheckQueryVersion(db);
    }

    /**
     * Reads version_number from the first row of tbl_version, saves it as QUERY_VERSION, and
     * starts UpdateDatabaseService. If the table is empty, moveToFirst fails and getInt throws;
     * the catch then closes db and the service is not started.
     */
    private void proceedToCheckQueryVersion(SQLiteDatabase db) {
        try {
            Cursor vCursor = db.rawQuery("Select * from tbl_version", null);
            vCursor.moveToFirst();
            int actualVersion = vCursor.getInt(vCursor.getColumnIndex("version_number"));
            vCursor.close();
            db.close();

            Utilities.saveInt(getActivity(), "QUERY_VERSION", actualVersion);
            startService(new Intent(getActivity(), UpdateDatabaseService.class));

        } catch (Exception e) {
            e.printStackTrace();
            db.close();
            try {
                Crashlytics.logException(e);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void proceedToUpdateBookmarks() {
        // Keeps the SQL work of updateBookMarks off the main thread. onPostExecute adds nothing,
        // so navigation after this path comes from mMessageReceiver.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    updateBookMarks();
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        Crashlytics.logException(e);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }.execute();
    }

    /**
     * The Handler is created on the main thread, so the runnable runs there after splashDuration
     * ms. It opens HomeActivity, with isComingFromSplash set, when HAS_SHOW_LOCATION_MORE is saved
     * true, and OnBoardingActivity otherwise. finish() takes the splash off the back stack.
     */
    private void splashBackgroundThread(int splashDuration) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i;

                if (Utilities.getSavedBoolean(getActivity(), "HAS_SHOW_LOCATION_MORE")) {
                    i = new Intent(getActivity(), HomeActivity.class);
                    i.putExtra("isComingFromSplash", true);
                } else {
                    i = new Intent(getActivity(), OnBoardingActivity.class);
                }
                startActivity(i);
                finish();
            }
        }, splashDuration);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 112:
                // Only the first granted result restarts checkDatabase; a denial or an empty
                // grantResults leaves everything as it was.
                if (!permissionsGrant) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        checkDatabase();
                        permissionsGrant = true;
                    }
                }
                break;
        }
    }

    public void showDialog(String message, String title, DialogClickListener listener) {
        // Shows the dialog under the tag "Dialog". The second argument is passed through as the
        // dialog's title.
        AlertDialogFragment.newInstance(message, title, listener).show(getSupportFragmentManager(), "Dialog");
    }

    /**
     * Returns this activity as a FragmentActivity for the Utilities calls, the models and the
     * intents above.
     */
    public FragmentActivity getActivity() {
        return SplashActivity.this;
    }

}
