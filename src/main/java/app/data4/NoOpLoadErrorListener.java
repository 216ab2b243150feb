/*
 * Drops every load error it is given; the other listener callbacks keep the interface's default
 * bodies. WordAudioSourceFactory attaches it to each word source it builds.
 */
package app.data4;

import java.io.IOException;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

/**
 * Load error listener that ignores every error.
 */
public final class NoOpLoadErrorListener implements MediaSourceEventListener {
   @Override
   public final void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
   }
}
