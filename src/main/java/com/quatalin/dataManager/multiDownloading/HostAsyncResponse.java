/*
 * Adds nothing to LanHostAsyncResponse; the multi-download classes take it as their callback type.
 */
package com.quatalin.dataManager.multiDownloading;

public interface HostAsyncResponse extends LanHostAsyncResponse {
}
