/*
 * Counts finished downloads: each change reported with state 3, which is Download.STATE_COMPLETED
 * in ExoPlayer, increments the static QuranDownloadService.downloadProgress counter.
 */
package app.error;

import com.quatalin.core.common.QuranDownloadService;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;

import kotlin.jvm.internal.Intrinsics;

public final class QuranDownloadListener implements DownloadManager.Listener {
    @Override
    public final void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
        Intrinsics.checkNotNullParameter(download, "download");
        // Other states, including failures, leave the counter unchanged, and nothing here
        // decrements or resets it.
        if (download.state == 3) {
            QuranDownloadService.downloadProgress++;
        }
    }
}
