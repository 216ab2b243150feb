package com.quatalin.common;

/**
 * A list screen's answer to a tapped row (DallerexActivity's letter grid): startDownload queues the
 * audio from the row at idx on; onDownloadFinished is told when the queued audio is in.
 */
public interface ItemClickListener {

    void onDownloadFinished();

    void startDownload(int idx);
}
