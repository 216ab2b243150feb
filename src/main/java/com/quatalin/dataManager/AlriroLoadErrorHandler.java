package com.quatalin.dataManager;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.io.IOException;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

/** On a load error with a 404 response, hands the failing window index to the media source. */
public final class AlriroLoadErrorHandler implements MediaSourceEventListener {

    public final ConcatenatingMediaSource source;

    public AlriroLoadErrorHandler(ConcatenatingMediaSource source) {
        this.source = source;
    }

    /**
     * Only an exact message of "Response code: 404" removes that window from source. Other
     * codes, other wording and null messages are ignored. Any exception, including one from
     * the removal or a null error, is printed and swallowed, so this callback never throws.
     */
    @Override
    public void onLoadError(
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData,
            IOException error,
            boolean wasCanceled) {

        try {
            if (error.getMessage() != null) {
                if (error.getMessage().equals("Response code: 404")) {
                    source.removeMediaSource(windowIndex);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
