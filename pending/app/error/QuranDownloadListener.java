package app.error;

import com.quatalin.core.common.QuranDownloadService;

import download.DownloadController;
import download.DownloadState;

import kotlin.jvm.internal.Intrinsics;

public final class QuranDownloadListener implements DownloadController.Listener {
    @Override
    public final void onDownloadUpdate(DownloadController downloadManager, DownloadState download) {
        Intrinsics.checkNotNullParameter(download, "download");
        // Counts only updates whose state is 3. Each such callback adds one, including repeats.
        if (download.state == 3) {
            QuranDownloadService.downloadProgress++;
        }
    }
}
