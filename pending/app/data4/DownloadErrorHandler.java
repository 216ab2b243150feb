/*
 * Reports each load error to the callback, then passes the failing window index to
 * downloadSource.F when the error message is exactly the 404 text.
 */
package app.data4;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Load error listener that reports every error and removes the failing child source when the
 * server answered with a 404.
 */
public final class DownloadErrorHandler implements com.google.android.exoplayer2.source.k {
   public final Function1<? super Exception, Unit> onErrorCallback;
   public final com.google.android.exoplayer2.source.d_2 downloadSource;

   public DownloadErrorHandler(Function1<? super Exception, Unit> onErrorCallback, com.google.android.exoplayer2.source.d_2 downloadSource) {
      super();
      this.onErrorCallback = onErrorCallback;
      this.downloadSource = downloadSource;
   }

   @Override
   public final void s(int windowIndex, com.google.android.exoplayer2.source.j_2.b_2 mediaPeriodId, c7.m_2 loadEventInfo, c7.n_2 mediaLoadData, IOException error, boolean wasCanceled) {
      // The callback runs before the try block, so an exception it throws propagates and the 404
      // check is skipped.
      this.onErrorCallback.invoke(error);

      try {
         String message = error.getMessage();
         if (message != null) {
            // Only an exact match counts: a message such as "Response code: 404 Not Found" does
            // not reach F.
            if (message.equals("Response code: 404")) {
               this.downloadSource.F(windowIndex);
            }
         }
      } catch (Exception ex) {
         ex.printStackTrace();
      }

   }
}
