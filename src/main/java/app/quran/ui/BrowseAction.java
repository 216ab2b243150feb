/*
 * Value-type UiEvent carrying one url; equality, hash and string form all derive from url alone.
 */
package app.quran.ui;

import kotlin.jvm.internal.Intrinsics;

public final class BrowseAction extends UiEvent {
    public final String url;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrowseAction)) {
            return false;
        }
        BrowseAction that = (BrowseAction) other;
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return "Browse(url=" + this.url + ")";
    }

    public final int hashCode() {
        // url must be non-null here because url.hashCode is called directly, whereas equals goes
        // through Intrinsics.areEqual, which treats two nulls as equal.
        return this.url.hashCode();
    }

    public BrowseAction(String url) {
        this.url = url;
    }
}
