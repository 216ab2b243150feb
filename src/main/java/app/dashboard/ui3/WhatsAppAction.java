package app.dashboard.ui3;

/**
 * Opens the given WhatsApp link.
 */
public final class WhatsAppAction extends UiAction {
    public final String link;

    public WhatsAppAction(String link) {
        this.link = link;
    }
}
