package com.quatalin.dataManager;

import app.tasks.m_2;
import app.tasks.n_2;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.k;

import java.io.IOException;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

/** On a load error with a 404 response, hands the failing window index to the media source. */
public final class AlriroLoadErrorHandler implements k {

    public final ConcatenatingMediaSource source;

    public AlriroLoadErrorHandler(ConcatenatingMediaSource source) {
        this.source = source;
    }

    /**
     * Only an exact message of "Response code: 404" passes the window index to source.F. Other
     * codes, other wording and null messages are ignored. Any exception, including one from
     * source.F or a null error, is printed and swallowed, so this callback never throws.
     */
    @Override
    public void s(
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId,
            m_2 loadEventInfo,
            n_2 mediaLoadData,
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
