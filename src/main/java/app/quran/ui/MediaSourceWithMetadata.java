package app.quran.ui;

import com.quatalin.core.models.PlayOptions;

public final class MediaSourceWithMetadata {
    public final PlayOptions metadata;
    public final com.google.android.exoplayer2.source.d_2 mediaSource;

    public MediaSourceWithMetadata(PlayOptions options, com.google.android.exoplayer2.source.d_2 source) {
        Kf.i_2.f(source, "mediaSource");
        this.metadata = options;
        this.mediaSource = source;
    }

    /**
     * Equality and hashCode both use metadata and mediaSource, so they stay consistent.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaSourceWithMetadata)) return false;
        MediaSourceWithMetadata that = (MediaSourceWithMetadata) other;
        if (!Kf.i_2.a(this.metadata, that.metadata)) return false;
        return Kf.i_2.a(this.mediaSource, that.mediaSource);
    }

    @Override
    public int hashCode() {
        // Example: a metadata hash of 2 and a source hash of 5 give 2 * 31 + 5 = 67.
        int result = this.metadata.hashCode() * 31;
        return this.mediaSource.hashCode() + result;
    }

    @Override
    public String toString() {
        return "MediaSourceWithMetadata(metadata=" + this.metadata + ", mediaSource=" + this.mediaSource + ')';
    }
}
