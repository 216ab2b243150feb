/*
 * Brings the local database's query version up to a version published remotely. update checks
 * connectivity, reads an integer from the Firebase Realtime Database node android_version, stores
 * it as REMOTE_QUERY_VERSION, and compares it with the saved QUERY_VERSION. When the two differ,
 * it downloads queries/android/<current+1>.zip from Firebase Storage into a temp file. On a new
 * thread it extracts the first entry, runs the SQL statements in that entry in one transaction,
 * raises QUERY_VERSION by one and calls update again. Versions are therefore applied one at a time
 * until they match. Being offline, matching versions, a cancelled read, a failed download, an
 * empty extraction, failed SQL or an exception caught in update all end the process by sending the
 * ACTION_UPDATE_QUERY local broadcast.
 */
package com.quatalin.notifications;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.quatalin.common.Utilities;
import com.quatalin.helper.dbHelper.DatabaseHelper;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UpdateDatabase {
    /**
     * One Intent instance is reused for every completion broadcast.
     */
    Intent intent = new Intent("ACTION_UPDATE_QUERY");
    private final String TAG = UpdateDatabase.class.getSimpleName();
    private final Context context;

    public UpdateDatabase(Context context) {
        this.context = context;
    }

    /**
     * Each line is appended with a "\n" after it, including the last line. Bytes are decoded with
     * the platform default charset.
     */
    public static String convertStreamToString(InputStream is) {

        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public void update() {
        try {
            // The catch below covers only exceptions thrown while the request is being started;
            // the Firebase callbacks run later, outside this try.
            if (Utilities.connection(context)) {
                getVersionFromRemote();
            } else {
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        } catch (Exception e) {
            try {
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                e.printStackTrace();
                Crashlytics.logException(e);
            } catch (Exception e2) {
                e2.printStackTrace();
            }

        }
    }

    private void getVersionFromRemote() {

        DatabaseReference mRootReference = FirebaseDatabase.getInstance().getReference("android_version");

        Log.e(TAG, "Getting remote version");

        // Read the remote query version once
        mRootReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Log.e(TAG, "Get remote version success with " + dataSnapshot.getValue(Integer.class));
                // The remote version is saved first because initiateUpdateProcess reads it back
                // from storage, not from the snapshot.
                Utilities.saveInt(context, "REMOTE_QUERY_VERSION", dataSnapshot.getValue(Integer.class));
                initiateUpdateProcess();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        });
    }

    private void initiateUpdateProcess() {

        // A missing local version counts as 0, so a fresh install first downloads 1.zip.
        int currentVersion = Utilities.getSavedIntDefaultZero(context, "QUERY_VERSION");
        int remoteVersion = Utilities.getSavedInt(context, "REMOTE_QUERY_VERSION");

        if (currentVersion == remoteVersion) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            return;
        }

        Log.e(TAG, "Getting file from remote server");

        // Updates are applied one version at a time
        currentVersion = currentVersion + 1;
        // Example: local 3, remote 5 downloads 4.zip and saves 4. The follow-up update then
        // downloads 5.zip and saves 5, and the next comparison finds them equal and broadcasts.
        String fileName = currentVersion + ".zip";

        FirebaseStorage storage = FirebaseStorage.getInstance();
        StorageReference storageRef = storage.getReference();
        StorageReference fileRef = storageRef.child("queries/android/" + fileName);

        File temp = null;
        try {
            temp = File.createTempFile("test", "zip");
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        final File localFile = temp;




        fileRef.getFile(localFile).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
            // Firebase task listeners run on the main thread, so extraction and SQL execution are
            // moved to a new thread.
            @Override
            public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                Log.e(TAG, "Get file successfully");

                Runnable runnable = new Runnable() {
                    // The temp download is deleted right after extraction, whether or not
                    // extraction produced text.
                    @Override
                    public void run() {
                        String queryString = unzip(localFile.getPath(), localFile.getName());
                        localFile.delete();
                        if (TextUtils.isEmpty(queryString)) {
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                            return;
                        }
                        boolean fileStatus = insertDataInDB(queryString);
                        if (fileStatus) {
                            Log.e(TAG, "Update successfully");
                            // The stored value is read again and incremented, rather than being
                            // set from the version number computed for the file name.
                            Utilities.saveInt(context, "QUERY_VERSION", Utilities.getSavedIntDefaultZero(context, "QUERY_VERSION") + 1);
                            // Calling update again fetches the remote version afresh and applies
                            // the next file, this time from the worker thread.
                            update();
                        } else {
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                            Log.e(TAG, "Update fail");
                        }
                    }
                };
                new Thread(runnable).start();


            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception exception) {
                exception.printStackTrace();
                localFile.delete();
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                Log.e(TAG, "Download fail");
            }
        });

    }

    // Extracts only the first entry of the archive and returns its text
    public String unzip(String zipFile, String fileName) {
        // Extracted files are written under the app directory's "unzipped/" folder and left there
        // after reading.
        String location = Utilities.getDirPath(context) + "unzipped/";
        Utilities.createDirIfNotExist(location);


        FileInputStream fis = null;
        ZipInputStream zipStream = null;
        try {
            fis = new FileInputStream(zipFile);
            zipStream = new ZipInputStream(fis);
            // Only the first entry is read. An archive with no entries makes getNextEntry return
            // null, and the resulting exception is caught, so "" is returned and the caller treats
            // that as failure.
            ZipEntry entry = zipStream.getNextEntry();
            // An entry whose path resolves outside the extraction folder throws here, which also
            // ends in "".
            File target = resolveInside(location, entry.getName());
            if (!entry.isDirectory()) {
                FileOutputStream fout = new FileOutputStream(target);
                BufferedOutputStream bufout = new BufferedOutputStream(fout);
                byte[] buffer = new byte[1024];
                int read;
                while ((read = zipStream.read(buffer)) != -1) {
                    bufout.write(buffer, 0, read);

                }
                zipStream.closeEntry();
                bufout.close();
                fout.close();
                zipStream.close();
                File file = target;
                InputStream inputStream = new FileInputStream(file);
                // The extracted file is read back in full and its text becomes the SQL passed to
                // insertDataInDB.
                return convertStreamToString(inputStream);

            }
            // A directory entry creates that folder and yields "", so the update stops at this
            // version.
            Utilities.createDirIfNotExist(location + entry.getName());
        } catch (Exception e) {
            System.out.println(e);
        } finally {
            try {
                if (zipStream != null) {
                    zipStream.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Both paths are made canonical before comparison, so ".." segments are resolved first. With
     * base /base/unzipped, the entry "../x.sql" resolves to /base/x.sql, which lacks the
     * "/base/unzipped/" prefix and throws. A name that resolves to the base folder itself also
     * fails, because the prefix ends with a separator.
     */
    private static File resolveInside(String baseDir, String name) throws IOException {
        File base = new File(baseDir).getCanonicalFile();
        File target = new File(base, name).getCanonicalFile();
        String prefix = base.getPath().endsWith(File.separator) ? base.getPath() : base.getPath() + File.separator;
        if (!target.getPath().startsWith(prefix)) {
            throw new IOException("Zip entry outside target directory: " + name);
        }
        return target;
    }

    private boolean insertDataInDB(String queryString) {

        SQLiteDatabase db = null;

        try {

            DatabaseHelper databaseHelper = new DatabaseHelper(context);
            db = databaseHelper.getWritableDatabase();
            // All statements run in one transaction. If any statement throws, endTransaction runs
            // without setTransactionSuccessful, so none of them are kept.
            db.beginTransactionNonExclusive();
            // Statements are split on every ';', so no statement may contain a ';' inside a
            // literal.
            String[] splittedQueries = queryString.split(";");
            // The text after the last ';' is not a statement
            final int limit = splittedQueries.length > 1 ? splittedQueries.length - 1 : splittedQueries.length;
            for (int i = 0; i < limit; i++) {
                db.execSQL(splittedQueries[i]);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            return false;

        }
        return true;
    }
}
