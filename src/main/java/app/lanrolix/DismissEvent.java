/*
 * Stateless ReferralEvent singleton; EmitEmptyEventAction publishes this INSTANCE to the view
 * model's events.
 */
package app.lanrolix;

public final class DismissEvent extends ReferralEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
