/*
 * Holds one story entry: its url, type string, index, the ProgressBar that shows its progress, and
 * a duration that starts at 0 and is its only mutable field. equals, hashCode and toString all use
 * all five fields.
 */
package app.reels;

import android.widget.ProgressBar;
import kotlin.jvm.internal.Intrinsics;

public final class Reel {

    public final String url;
    /**
     * Being mutable yet used in equals and hashCode, a change here also changes the hash;
     * AutoAdvanceTask compares it with C.TIME_UNSET to tell whether a video's length is known.
     */
    public long duration;
    public final ProgressBar progressBar;
    public final int index;
    public final String type;

    public Reel(String url, ProgressBar progressBar, int index, String type) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(type, "type");
        this.url = url;
        this.duration = 0L;
        this.progressBar = progressBar;
        this.index = index;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reel)) {
            return false;
        }
        Reel reels = (Reel) obj;
        if (!Intrinsics.areEqual(this.url, reels.url) || this.duration != reels.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressBar, reels.progressBar)) {
            return false;
        }
        if (this.index != reels.index) {
            return false;
        }
        return Intrinsics.areEqual(this.type, reels.type);
    }

    @Override
    public final int hashCode() {
        // The hash is ((((url * 31 + duration) * 31 + progressBar) * 31 + index) * 31 + type),
        // where each term is that field's hash or value and int overflow wraps.
        int urlAndDuration = (this.url.hashCode() * 31 + Long.hashCode(this.duration)) * 31;
        int withProgressBar = (this.progressBar.hashCode() + urlAndDuration) * 31;
        int withIndex = (withProgressBar + this.index) * 31;
        return this.type.hashCode() + withIndex;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Reels(url=").append(this.url).append(", duration=").append(this.duration).append(", progressBar=")
                .append(this.progressBar).append(", index=").append(this.index).append(", type=").append(this.type).append(')').toString();
    }
}
