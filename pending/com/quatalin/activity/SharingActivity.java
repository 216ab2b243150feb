/*
 * Draws the greeting view into a bitmap, writes it as a PNG under the public Downloads folder in a
 * package-named directory, and offers it through an ACTION_SEND chooser. Sharing starts from the
 * share menu item. If the first permission in PermissionUtil's list is missing, a request is made
 * with code 112 instead, and onRequestPermissionsResult resumes the share once a grant arrives.
 * The file is written by an AsyncTask: a progress dialog is shown before the write, and the dialog
 * field holds it until onPostExecute dismisses it.
 */
package com.quatalin.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.crashlytics.android.Crashlytics;
import com.quatalin.R;
import com.quatalin.activity.base.BaseActivity;
import com.quatalin.common.Utilities;
import com.quatalin.util.GAUtils;
import com.quatalin.util.PermissionUtil;
import com.quatalin.view.SharingActivityView;

import java.io.File;
import java.io.FileOutputStream;

public class SharingActivity extends BaseActivity {

    /**
     * Created in onPreExecute and dismissed in onPostExecute of the same task, so a second
     * overlapping share replaces the reference the first task would dismiss.
     */
    private ProgressDialog dialog;

    @Override
    public void didFinishCall(boolean success) {
    }

    @Override
    public void willStartCall() {
    }

    @Override
    protected BaseView getViewForController(Controller controller) {
        return new SharingActivityView(controller);
    }

    /**
     * Renders the view at its current size into a new ARGB_8888 bitmap (4 bytes per pixel, about
     * 4.7 MB for 1080 by 1080). A view that has not been laid out has width or height 0, and
     * createBitmap throws on that.
     */
    public Bitmap viewToBitmap(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);
        return returnedBitmap;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
            case R.id.action_share:
                // Only the first entry of requestPermissions is checked; when it is missing, the
                // whole list is requested with code 112.
                if (!Utilities.hasPermission(this, PermissionUtil.requestPermissions[0])) {
                    Utilities.requestPermissions(this, 112, PermissionUtil.requestPermissions, PermissionUtil.explanation); // prompt for permissions
                } else {
                    shareBitmap(viewToBitmap(((SharingActivityView)view).mBinding.frameLayout), "share.png"); // no need to prompt for permissions
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("StaticFieldLeak")
    private void shareBitmap(final Bitmap bitmap, final String fileName) {
        new AsyncTask<String, String, File>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                dialog = new ProgressDialog(SharingActivity.this);
                dialog.setMessage(getString(R.string.preparing_your_image));
                dialog.setCancelable(false);
                // A failure to show the dialog is logged and the write still proceeds.
                try {
                    dialog.show();
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }

            @Override
            protected File doInBackground(String... strings) {
                File file = null;
                try {
                    // The target directory is Downloads/<package name>/ in public external
                    // storage.
                    final String pathDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + getPackageName() + "/";
                    file = new File(pathDir);
                    if(!file.exists())
                        file.mkdirs();
                    else {
                        // File.delete removes only an empty directory, so once share.png exists
                        // the directory stays, and the stream below overwrites the file.
                        file.delete();
                        file.mkdirs();
                    }
                    FileOutputStream out = new FileOutputStream(file + "/" + fileName);
                    // PNG is lossless, so the quality argument of 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    Crashlytics.logException(e);
                    // Any failure in creating the directory or writing the file returns null, and
                    // onPostExecute then skips sharing.
                    return null;
                }
                // A File for the expected path is returned only when the write succeeded.
                return new File(file + "/" + fileName);
            }

            @Override
            protected void onPostExecute(File openFile) {
                super.onPostExecute(openFile);
                try {
                    // The dialog is dismissed whether or not the file was written.
                    dialog.dismiss();
                    if(openFile != null)
                    {
                        GAUtils.setGoogleAnalyticsEvents("Greeting","Share","image no, text no"+((SharingActivityView)view).imageId+" and "+((SharingActivityView)view).greetingId);
                        // an empty VM policy lets a file:// Uri be handed to other apps
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.downloading_text));
                        // NEW_TASK is set on the send Intent, and the file is attached as
                        // EXTRA_STREAM with type image/png and a text line from resources.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(openFile));
                        intent.setType("image/png");
                        startActivity(intent);
                    }
                }catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }
        }.execute();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Code 111 shares only if the first result is a grant.
            case 111:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareBitmap(viewToBitmap(((SharingActivityView)view).mBinding.frameLayout), "share.png"); // no need to prompt for permissions
                }
                break;
            case 112:
                // Code 112 calls shareBitmap once when any entry in grantResults is granted.
                if (grantResults.length > 0) {
                    for (int i : grantResults) {
                        if (i == PackageManager.PERMISSION_GRANTED) {
                            shareBitmap(viewToBitmap(((SharingActivityView)view).mBinding.frameLayout), "share.png"); // no need to prompt for permissions
                            break;
                        }
                    }
                }
                break;
        }
    }

}
