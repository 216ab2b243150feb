package app.data4;

import java.io.IOException;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * Load error listener that ignores every error.
 */
public final class NoOpLoadErrorListener implements com.google.android.exoplayer2.source.k {
   /**
    * Every error, canceled or not, is dropped without reporting or retry.
    */
   @Override
   public final void s(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, c7.m_2 loadEventInfo, c7.n_2 mediaLoadData, IOException error, boolean wasCanceled) {
   }
}
