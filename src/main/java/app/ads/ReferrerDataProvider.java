/*
 * Holds a referrer value in a MutableStateFlow that starts at null, next to the context, a 30000
 * ms timeout value and a main-thread Handler. ReferrerData is the URL-and-code pair carried in the
 * flow and compares by content.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;


import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReferrerDataProvider {
    public final Context context;
    public final MutableStateFlow<ReferrerData> mutableReferrerData;
    /**
     * The same flow object as mutableReferrerData. It holds null until a value is set.
     */
    public final MutableStateFlow<ReferrerData> referrerData;
    public final long timeoutMillis;
    /**
     * Bound to the main looper, so anything posted through it runs on the main thread.
     */
    public final Handler handler;

    public ReferrerDataProvider(Context context) {
        this.context = context;
        this.mutableReferrerData = StateFlowKt.MutableStateFlow(null);
        this.referrerData = this.mutableReferrerData;
        this.timeoutMillis = 30000L;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * URL and optional code pair; url must be non-null for hashCode to work, while code may be
     * null.
     */
    public static final class ReferrerData {
        public final String url;
        public final String code;

        public ReferrerData(String url, String code) {
            this.url = url;
            this.code = code;
        }

        @Override
        public final String toString() {
            return "ReferrerData(url=" + url + ", code=" + code + ")";
        }

        @Override
        public final int hashCode() {
            // The hash is 31 times the url hash plus the code hash, with 0 for a null code; e.g. a
            // url hash of 2 and a null code give 62.
            int result = url.hashCode() * 31;
            String code = this.code;
            return result + (code != null ? code.hashCode() : 0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ReferrerDataProvider.ReferrerData)) {
                return false;
            } else {
                ReferrerDataProvider.ReferrerData other = (ReferrerDataProvider.ReferrerData) o;
                // Intrinsics.areEqual is a null-tolerant equals, so two null codes count as equal.
                if (!Intrinsics.areEqual(url, other.url)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(code, other.code);
                }
            }
        }
    }
}
