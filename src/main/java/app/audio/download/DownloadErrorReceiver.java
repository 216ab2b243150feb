package app.audio.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Advances the launcher's state counter when a broadcast arrives.
 * That broadcast is the end of the launcher's download: the saved file is then played.
 */
public final class DownloadErrorReceiver extends BroadcastReceiver {
    public final AudioDownloadLauncher downloader;

    public DownloadErrorReceiver(AudioDownloadLauncher downloader) {
        this.downloader = downloader;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // getBoolean gives false when isError is absent, so a missing flag takes the increment
        // branch.
        boolean isError = intent.getExtras().getBoolean("isError");
        context.getApplicationContext().unregisterReceiver(this);
        if (!isError) {
            this.downloader.state++;
            // Now on disk: the launcher plays it.
            new AudioDownloadLauncher(this.downloader.context, this.downloader.type, (String) this.downloader.key, false);
        }
    }
}
