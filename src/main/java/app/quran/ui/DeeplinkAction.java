package app.quran.ui;

import app.scroll2.StringFormatter;

/**
 * Event that carries a deeplink url.
 */
public final class DeeplinkAction extends UiEvent {
    public final String url;

    /**
     * Equality and hashing use url alone, so two events with the same url compare equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeeplinkAction)) {
            return false;
        }
        DeeplinkAction that = (DeeplinkAction) other;
        if (!Kf.i_2.a(this.url, that.url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("DeeplinkAction(url=", this.url, ")");
    }

    public DeeplinkAction(String url) {
        Kf.i_2.f(url, "url");
        this.url = url;
    }
}
