/*
 * Starts a ScanPortsAsyncTask for the entity's download lists and passes it the callback that each
 * finished file is reported to.
 */
package com.quatalin.dataManager.multiDownloading;

import com.quatalin.entity.FileDownloaderEntity;

public class Host {
    public void scanPorts(FileDownloaderEntity fileDownloaderModel, HostAsyncResponse response) {
        new ScanPortsAsyncTask(fileDownloaderModel,response).execute();
    }
}
