/*
 * Downloads one adhan file off the main thread into the app's files directory while a
 * non-cancelable progress dialog is shown. Afterwards it dismisses the dialog, reports a failure
 * with a toast and refreshes the adapter so the rows see the new file.
 */
package app.adapters;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.quatalin.model.NamazNotificationAdhanModel;

import org.apache.commons.io.FileUtils;

import java.io.IOException;
import java.net.URL;

public final class DownloadAzanTask extends AsyncTask<Void, Void, Void> {
    public final AzanAdapter adapter;

    public final ProgressDialog dialog;

    public final NamazNotificationAdhanModel model;

    /**
     * Set only by the background thread. It is read in onPostExecute, which AsyncTask runs after
     * doInBackground returns.
     */
    private boolean failed;

    @Override
    protected Void doInBackground(Void... voids) {
        String[] names = new String[1];
        NamazNotificationAdhanModel model = this.model;
        try {
            // The file is named after the last path segment of the URL; for example, a URL ending
            // in sounds/fajr.mp3 is saved as fajr.mp3 in getFilesDir().
            String[] parts = model.getUrl().split("/");
            URL url = new URL(model.getUrl());
            names[0] = adapter.activity.getFilesDir().getAbsolutePath() + "/" + parts[parts.length - 1];
            // Connection and read timeouts are both 30000 ms, and an existing file of the same
            // name is overwritten.
            FileUtils.copyURLToFile(url, FileUtils.getFile(names), 30000, 30000);
        } catch (IOException e) {
            e.printStackTrace();
            failed = true;
            // names[0] stays null when the failure comes before the path is built, for example
            // with a malformed URL. Otherwise the partly written file is removed so the existence
            // check doesn't take it as a finished download.
            if (names[0] != null) {
                FileUtils.deleteQuietly(FileUtils.getFile(names));
            }
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        this.dialog.dismiss();
        if (failed) {
            Toast.makeText(this.adapter.activity, "Download failed", Toast.LENGTH_SHORT).show();
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        ProgressDialog dialog = this.dialog;
        // Not cancelable, so the user waits until onPostExecute dismisses it.
        dialog.setCancelable(false);
        dialog.setMessage("Downloading...");
        dialog.show();
    }

    public DownloadAzanTask(AzanAdapter adapter, ProgressDialog dialog, NamazNotificationAdhanModel model) {
        super();
        this.adapter = adapter;
        this.dialog = dialog;
        this.model = model;
    }
}
