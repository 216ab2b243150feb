/*
 * Wraps a single int message as a BookmarkAction value, with equality, hash and text form all
 * built from that one field.
 */
package app.actions2;


public final class ShowMessage extends BookmarkAction {

    public final int message;

    public ShowMessage(int message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMessage)) {
            return false;
        }
        return this.message == ((ShowMessage) obj).message;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so message 7 hashes to 7, which agrees with
        // equals.
        return Integer.hashCode(this.message);
    }

    @Override
    public final String toString() {
        return "ShowMessage(message=" + this.message + ")";
    }
}
