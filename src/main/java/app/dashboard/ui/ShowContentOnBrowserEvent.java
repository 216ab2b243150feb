/*
 * Product-details event carrying a url string; it equals another such event only when the two urls
 * are equal, and it is hashed by the url alone.
 */
package app.dashboard.ui;


import kotlin.jvm.internal.Intrinsics;

public final class ShowContentOnBrowserEvent extends ProductDetailsState {
    public final String url;

    public ShowContentOnBrowserEvent(String url) {
        super();
        // A null url throws here, so hashCode can call url.hashCode without a check.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowContentOnBrowserEvent)) {
            return false;
        } else {
            ShowContentOnBrowserEvent event = (ShowContentOnBrowserEvent) other;
            if (!Intrinsics.areEqual(this.url, event.url)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowContentOnBrowser(url=" + this.url + ")";
    }
}
