/*
 * Value-type UiEvent for a deeplink url; the constructor rejects null, and equals, hashCode and
 * toString use only that url.
 */
package app.quran.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DeeplinkAction extends UiEvent {
    public final String url;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeeplinkAction)) {
            return false;
        }
        DeeplinkAction that = (DeeplinkAction) other;
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return "DeeplinkAction(url=" + this.url + ")";
    }

    public DeeplinkAction(String url) {
        // checkNotNullParameter throws on a null url, which keeps hashCode's direct url.hashCode
        // call from meeting null.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }
}
