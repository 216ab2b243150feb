/*
 * UiAction carrying a URL. Equality and hashing use the url alone, so two instances with the same
 * string are equal.
 */
package app.dashboard.ui3;

import kotlin.jvm.internal.Intrinsics;

public final class DeeplinkAction extends UiAction {
    public final String url;

    public DeeplinkAction(String url) {
        // A null url throws here, so the url field is never null when hashCode reads it.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeeplinkAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((DeeplinkAction)obj).url);
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public String toString() {
        return "DeeplinkAction(url=" + this.url + ")";
    }
}
