/*
 * Referral event carrying a video URL. Two instances are equal when their URLs are equal, hashCode
 * uses the URL, and toString prints the URL under the OnWatchVideoClick label.
 */
package app.lanrolix;


import kotlin.jvm.internal.Intrinsics;

public final class WatchVideoClick extends ReferralEvent {
    public final String videoUrl;

    public WatchVideoClick(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchVideoClick)) {
            return false;
        }
        return Intrinsics.areEqual(this.videoUrl, ((WatchVideoClick) other).videoUrl);
    }

    @Override
    public final int hashCode() {
        return this.videoUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "OnWatchVideoClick(videoUrl=" + this.videoUrl + ")";
    }
}
