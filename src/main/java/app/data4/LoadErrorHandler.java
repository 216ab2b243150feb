/*
 * Listens to ExoPlayer media source events and hands each load error's IOException to a Kotlin
 * callback. No other event is overridden here.
 */
package app.data4;

import kotlin.jvm.functions.Function1;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class LoadErrorHandler implements MediaSourceEventListener {
    public final Function1 errorCallback;

    public LoadErrorHandler(Function1 errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCancelled) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The cancellation flag and load details are ignored, so a cancelled load that reports an
        // error reaches the callback too.
        this.errorCallback.invoke(error);
    }
}
