/*
 * Saves a bitmap as a PNG in the app cache and opens a share chooser for it. AsyncTask calls
 * onPreExecute on the main thread to show a progress dialog, doInBackground off it to write the
 * file, and then onPostExecute on the main thread to dismiss the dialog, send the intent and log
 * analytics. The dialog sits in the activity's progressDialog field, which links the first step to
 * the last. Failures go to Crashlytics and are not rethrown.
 */
package app.sharing;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.core.content.FileProvider;

import com.quatalin.share.SharingActivity;

import java.io.File;
import java.io.FileOutputStream;

import app.analytics2.ContentRouter;
import app.data.AnalyticsModel;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ShareImageTask extends AsyncTask<String, String, File> {
    public final SharingActivity activity;
    public final Bitmap bitmap;

    public ShareImageTask(SharingActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    // Writes the bitmap into the cache so it can be shared through the FileProvider.
    @Override
    public final File doInBackground(String[] params) {
        try {
            // Every run writes to the same images/share.png path, so each share overwrites the
            // previous image.
            File file = new File(this.activity.getCacheDir().getPath() + "/images");
            if (!file.exists()) {
                file.mkdirs();
            }
            File shareFile = new File(file, "share.png");
            FileOutputStream fileOutputStream = new FileOutputStream(shareFile);
            // PNG is lossless, so the quality argument of 100 does not change the output.
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            return shareFile;
        } catch (Exception interruptionCause) {
            interruptionCause.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(interruptionCause);
            // A null result makes onPostExecute skip sharing, though it still dismisses the
            // dialog.
            return null;
        }
    }

    @Override
    public final void onPostExecute(File fileToShare) {
        SharingActivity sharingActivity = this.activity;
        Object analyticsService = sharingActivity.analyticsService;
        super.onPostExecute(fileToShare);
        try {
            Dialog dialog = sharingActivity.progressDialog;
            // If the field were null, this check throws and the catch records it, so neither
            // sharing nor analytics happens.
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
            if (fileToShare != null) {
                // The path is rebuilt here instead of taken from fileToShare, so it must match the
                // one written in doInBackground.
                File newFile = new File(sharingActivity.getCacheDir(), "images");
                File file = new File(newFile, "share.png");
                // The authority comes from a string resource and must match the app's declared
                // FileProvider; otherwise getUriForFile throws and the catch records it.
                Uri uriForFile = FileProvider.getUriForFile(sharingActivity.getBaseContext(), sharingActivity.getString(2132019015), file);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                // content URI.
                intent.addFlags(1);
                intent.setDataAndType(uriForFile, sharingActivity.getContentResolver().getType(uriForFile));
                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                sharingActivity.startActivity(intent);
                if (sharingActivity.hasIntentExtras) {
                    ((ContentRouter) ((Lazy) analyticsService).getValue()).handleEvent(new AnalyticsModel(MapsKt.linkedMapOf(new Pair<>("source", "Quran Screen"), new Pair<>("share_style", "WithBackground")), "share_verse"));
                    // Returning here stops the greetings event from also being logged for the same
                    // share.
                    return;
                }
                ((ContentRouter) ((Lazy) analyticsService).getValue()).handleEvent(new AnalyticsModel("share_greetings"));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        SharingActivity sharingActivity = this.activity;
        sharingActivity.progressDialog = new ProgressDialog(sharingActivity);
        ProgressDialog progressDialog = sharingActivity.progressDialog;
        Intrinsics.checkNotNull(progressDialog);
        progressDialog.setMessage(sharingActivity.getString(2132018997));
        Dialog dialog = sharingActivity.progressDialog;
        Intrinsics.checkNotNull(dialog);
        // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
        dialog.setCancelable(false);
        try {
            Dialog dialogToShow = sharingActivity.progressDialog;
            Intrinsics.checkNotNull(dialogToShow);
            dialogToShow.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
