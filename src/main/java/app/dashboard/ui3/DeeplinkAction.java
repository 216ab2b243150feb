package app.dashboard.ui3;

import app.scroll2.StringFormatter;

/**
 * Action carrying a url. Equality and hash are decided by url alone, so two instances with one url
 * count as the same.
 */
public final class DeeplinkAction extends UiAction {
    public final String url;

    public DeeplinkAction(String url) {
        Kf.i_2.f(url, "url");
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeeplinkAction)) {
            return false;
        }
        return Kf.i_2.a(this.url, ((DeeplinkAction)obj).url);
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public String toString() {
        return StringFormatter.concat("DeeplinkAction(url=", this.url, ")");
    }
}
