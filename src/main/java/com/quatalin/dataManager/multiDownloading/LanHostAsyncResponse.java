/*
 * A completion callback with two overloads; ScanPortsRunnable calls the String overload with each
 * saved file's path.
 */
package com.quatalin.dataManager.multiDownloading;

public interface LanHostAsyncResponse {

    void processFinish(String file);

    void processFinish(boolean output);
}
