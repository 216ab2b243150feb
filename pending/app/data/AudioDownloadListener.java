/*
 * Removes an audio download log entry whenever a download controller reports a download whose
 * state is 3. The repository comes from the service's lazy holder and is resolved only at that
 * point.
 */
package app.data;

import app.repository.AudioDownloadRepository;

import com.quatalin.core.common.QuranDownloadService;
import com.quatalin.core.models.AudioDownloadLog;

import downloads.DownloadController;
import downloads.DownloadItem;
import kotlin.Lazy;

public final class AudioDownloadListener implements DownloadController.Listener {
    public final QuranDownloadService service;

    public AudioDownloadListener(QuranDownloadService quranDownloadService) {
        this.service = quranDownloadService;
    }

    @Override
    public final void onDownloadChanged(DownloadController downloadController, DownloadItem download) {
        // Every other state is ignored, so one download can trigger this deletion each time it is
        // reported with state 3.
        if (download.state == 3) {
            AudioDownloadRepository audioDownloadRepository = (AudioDownloadRepository) ((Lazy) this.service.audioDownloadRepository).getValue();
            String id = download.request.id;
            long currentTimeMillis = System.currentTimeMillis();
            // The log is built just to name the entry: only the request id varies, alongside the
            // fixed values 0, "quran", 1 and null and the current wall-clock time.
            audioDownloadRepository.deleteAudioDownloadLog(new AudioDownloadLog(0L, "quran", id, currentTimeMillis, 1, null));
        }
    }
}
