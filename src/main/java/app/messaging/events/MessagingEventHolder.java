/*
 * Holds one MessagingClientEvent in a final field set by the constructor.
 */
package app.messaging.events;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

public final class MessagingEventHolder {
    public final MessagingClientEvent event;

    public MessagingEventHolder(MessagingClientEvent event) {
        this.event = event;
    }
}
