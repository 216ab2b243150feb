/*
 * Adapts ExoPlayer's media source event callbacks to a single IOException callback. Only
 * onLoadError does any work, and it forwards the error. Started, completed, canceled and
 * format-change events are ignored.
 */
package com.quatalin.service

import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import java.io.IOException
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData

class LoadErrorListener(private val onLoadError: (IOException) -> Unit) : MediaSourceEventListener {
    override fun onLoadStarted(index: Int, periodId: MediaSource.MediaPeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {}

    override fun onLoadError(
        index: Int,
        periodId: MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        // Only the exception is passed on, so index, load details and wasCanceled are dropped and
        // the callback cannot tell a canceled load from a failed one.
        onLoadError(error)
    }

    override fun onLoadCompleted(index: Int, periodId: MediaSource.MediaPeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {}

    override fun onLoadCanceled(index: Int, periodId: MediaSource.MediaPeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {}

    override fun onDownstreamFormatChanged(index: Int, periodId: MediaSource.MediaPeriodId?, mediaLoadData: MediaLoadData) {}
}
