package com.quatalin.dataManager;

import com.quatalin.core.models.AudioDownloadLog;

import app.repository.AudioDownloadRepository;
import kotlin.Lazy;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.Download;

/** Records a download log entry when a Alriro audio download completes. */
public final class AlriroDownloadListener implements DownloadManager.Listener {

    public final AlriroDownloadService service;

    public AlriroDownloadListener(AlriroDownloadService downloadService) {
        this.service = downloadService;
    }

    /**
     * Other download states do nothing. The entry passed for deletion carries type "Alriro" and
     * the download id in the URL position. AlriroMediaDescriptionAdapter puts the alriro URL in
     * that same position.
     */
    @Override
    public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {

        // State 3: download completed
        if (download.state == 3) {

            AudioDownloadRepository appPreferences =
                    service.getAppPreferences();
            String id = download.request.id;
            AudioDownloadLog audioDownloadLog = new AudioDownloadLog(0L, "Alriro", id, System.currentTimeMillis());
            appPreferences.updateAudioAccessedTime(audioDownloadLog);
        }
    }
}
