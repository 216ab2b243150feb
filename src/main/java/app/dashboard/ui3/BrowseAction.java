/*
 * Value-style action carrying a URL, where equality and hash code depend only on the url string,
 * so two instances with the same text compare equal.
 */
package app.dashboard.ui3;

import kotlin.jvm.internal.Intrinsics;

public final class BrowseAction extends UiAction {

    public final String url;

    public BrowseAction(String url) {
        // Rejects a null url with an exception, which lets hashCode call url.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowseAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, ((BrowseAction) obj).url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "Browse(url=" + this.url + ")";
    }
}
