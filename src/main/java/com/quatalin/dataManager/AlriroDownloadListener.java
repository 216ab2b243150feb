package com.quatalin.dataManager;

import com.quatalin.core.models.AudioDownloadLog;

import app.repository.AudioDownloadRepository;

/** Records a download log entry when a Alriro audio download completes. */
public final class AlriroDownloadListener implements a7.g_2.c_2 {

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
    public void a(a7.g_2 downloadManager, a7.c_2 download) {

        // State 3: download completed
        if (download.b == 3) {

            AudioDownloadRepository appPreferences =
                    (AudioDownloadRepository) ((wf.d_2) service.appPreferences).getValue();
            String id = download.a.a;
            AudioDownloadLog audioDownloadLog = new AudioDownloadLog(0L, "Alriro", id, System.currentTimeMillis(), 1, null);
            appPreferences.deleteAudioDownloadLog(audioDownloadLog);
        }
    }
}
