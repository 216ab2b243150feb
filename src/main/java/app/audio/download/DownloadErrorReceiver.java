package app.audio.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Advances the launcher's state counter when a broadcast arrives.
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
        if (!isError) {
            this.downloader.state++;
            throw null;
        }
    }
}
