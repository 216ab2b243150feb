/*
 * DialogState carrying the title and message string resource ids for the subscription alert that
 * ErrorDialogObserver builds, with value equality on both ids.
 */
package app.quran.ui;

public final class SubscriptionDialogState extends DialogState {
    public final int title;
    public final int message;

    public SubscriptionDialogState(int title, int message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionDialogState)) {
            return false;
        }
        SubscriptionDialogState state = (SubscriptionDialogState) other;
        return this.title == state.title && this.message == state.message;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.title);

        // Integer.hashCode returns the value itself, so title 3 and message 5 hash to 3 * 31 + 5 =
        // 98.
        return (hash * 31) + Integer.hashCode(this.message);
    }

    @Override
    public final String toString() {
        return "ShowSubscriptionDialog(title=" + this.title + ", message=" + this.message + ")";
    }
}
