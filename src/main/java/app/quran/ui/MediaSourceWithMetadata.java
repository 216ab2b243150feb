/*
 * Value holder that pairs a concatenated ExoPlayer media source with its play options. Equality
 * compares both fields, and the hash combines them in a fixed order.
 */
package app.quran.ui;

import com.quatalin.core.models.PlayOptions;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

public final class MediaSourceWithMetadata {
    public final PlayOptions metadata;
    public final ConcatenatingMediaSource mediaSource;

    public MediaSourceWithMetadata(PlayOptions options, ConcatenatingMediaSource source) {
        // Only the source is checked for null here; the options are stored as passed.
        Intrinsics.checkNotNullParameter(source, "mediaSource");
        this.metadata = options;
        this.mediaSource = source;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaSourceWithMetadata)) return false;
        MediaSourceWithMetadata that = (MediaSourceWithMetadata) other;
        if (!Intrinsics.areEqual(this.metadata, that.metadata)) return false;
        return Intrinsics.areEqual(this.mediaSource, that.mediaSource);
    }

    @Override
    public int hashCode() {
        // For example, an options hash of 2 and a source hash of 5 give 2*31+5 = 67. Swapping the
        // fields changes the result.
        int result = this.metadata.hashCode() * 31;
        return this.mediaSource.hashCode() + result;
    }

    @Override
    public String toString() {
        return "MediaSourceWithMetadata(metadata=" + this.metadata + ", mediaSource=" + this.mediaSource + ')';
    }
}
