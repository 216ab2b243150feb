/*
 * Trial event that carries an error message string. Two instances are equal when their messages
 * are equal, and hashing and printing also use only the message.
 */
package app.handlers;

import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorMessage extends TrialEvent {
    public final String message;

    public ShowErrorMessage(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowErrorMessage)) {
            return false;
        }
        ShowErrorMessage other = (ShowErrorMessage) obj;
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        // A message of Timeout prints as ShowErrorMessage(message=Timeout).
        return "ShowErrorMessage(message=" + message + ")";
    }
}
